/*
 * Drives the maps callback stubs through real Binder transactions, as the map host would: a parcel
 * holding the interface token and arguments is transacted under a code, and the reply is read past
 * its exception header. Each stub checks the token, dispatches the code to an overridden method
 * and writes the answer back. The map-ready callback hands over either a local GoogleMapDelegate
 * or a proxy that transacts on the binder it was given.
 */
package app.maps.remote

import android.os.BadParcelableException
import android.os.Binder
import android.os.Parcel
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.lang.reflect.Proxy
import mapsbinder.BinderStub
import mapsbinder.WrappedObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wrapper.ObjectWrapper

@RunWith(RobolectricTestRunner::class)
class MapsBinderTest {
    /**
     * Default argument written by send; the tests expect listeners to receive this very instance,
     * so the identity checks depend on it.
     */
    private val marker = ObjectWrapper()

    /** Transacts [code] on the stub as the map host would; the reply past its header, null if the code is refused. */
    private fun send(stub: BinderStub, code: Int, token: String = stub.interfaceDescriptor!!, args: Parcel.() -> Unit = { writeStrongBinder(marker) }): Parcel? {
        val data = Parcel.obtain().apply { writeInterfaceToken(token); args() }
        val reply = Parcel.obtain()
        // transact returns false for a code the stub does not handle, and send turns that into
        // null.
        if (!stub.transact(code, data, reply, 0)) return null
        // readException consumes the reply header and throws if the stub reported an exception,
        // which leaves the returned parcel positioned at the answer.
        return reply.apply { readException() }
    }

    @Test
    fun infoWindowAdapterRepliesWithTheWindowOrContentsWrapper() {
        val window = ObjectWrapper()
        val contents = ObjectWrapper()
        val seen = mutableListOf<WrappedObject>()
        val adapter = object : InfoWindowAdapterStub() {
            override fun getInfoWindow(m: WrappedObject) = window.also { seen += m }
            override fun getInfoContents(m: WrappedObject) = contents.also { seen += m }
        }
        // Code 1 routes to getInfoWindow and code 2 to getInfoContents; each reply carries the
        // returned wrapper as a binder.
        assertSame(window, send(adapter, 1)!!.readStrongBinder())
        assertSame(contents, send(adapter, 2)!!.readStrongBinder())
        assertEquals(listOf(marker, marker), seen)
        // This stub does not handle code 3, so send returns null.
        assertNull(send(adapter, 3))
    }

    @Test
    fun markerClickListenerGetsTheMarkerAndItsAnswerIsReplied() {
        val remoteMarker = Binder()
        val clicked = mutableListOf<WrappedObject>()
        val listener = object : OnMarkerClickListenerStub() {
            // Answers true only for the test's own marker, so the reply int is 1 for that marker
            // and 0 for any other binder.
            override fun onMarkerClick(m: WrappedObject) = (m === marker).also { clicked += m }
        }
        assertEquals(1, send(listener, 1)!!.readInt())
        assertEquals(0, send(listener, 1) { writeStrongBinder(remoteMarker) }!!.readInt())
        assertSame(marker, clicked[0])
        assertSame(remoteMarker, clicked[1].asBinder())
    }

    @Test
    fun markerDragListenerRoutesStartDragAndEnd() {
        val events = mutableListOf<String>()
        val listener = object : OnMarkerDragListenerStub() {
            override fun onMarkerDragStart(m: WrappedObject) { events += "start" }
            override fun onMarkerDrag(m: WrappedObject) { events += "drag" }
            override fun onMarkerDragEnd(m: WrappedObject) { events += "end" }
        }
        listOf(3, 1, 2).forEach { send(listener, it) }
        // Sent in the order 3, 1, 2, the events show that code 1 maps to start, 2 to drag and 3 to
        // end.
        assertEquals(listOf("end", "start", "drag"), events)
    }

    @Test
    fun mapReadyGivesTheLocalMapOrAProxyWhoseCallsReachTheRemoteMap() {
        val token = "com.google.android.gms.maps.internal.IGoogleMapDelegate"
        val maps = mutableListOf<GoogleMapDelegate>()
        val callback = object : OnMapReadyCallbackStub() {
            override fun onMapReady(map: GoogleMapDelegate) { maps += map }
        }
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GoogleMapDelegate::class.java)) { _, _, _ -> null } as GoogleMapDelegate
        val position = CameraPosition(LatLng(37.4, -122.1), 12f, 0f, 0f)
        val calls = mutableListOf<Pair<Int, Any?>>()
        val host = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface(token)
                calls += code to when (code) { 5 -> data.readInt(); 3 -> data.readStrongBinder(); else -> null }
                reply!!.writeNoException()
                if (code == 19) reply.writeTypedObject(position, 0)
                return true
            }
        }
        // attachInterface makes this binder resolve to local, so the callback is expected to pass
        // local itself, while the plain host binder sent next yields a proxy.
        send(callback, 1) { writeStrongBinder(Binder().apply { attachInterface(local, token) }) }
        send(callback, 1) { writeStrongBinder(host) }
        assertSame(local, maps[0])
        val proxy = maps[1] as GoogleMapDelegateProxy
        val clicks = object : OnMarkerClickListenerStub() { override fun onMarkerClick(m: WrappedObject) = true }
        proxy.setTrafficEnabled(true)
        proxy.setOnMarkerClickListener(clicks)
        assertEquals(position, proxy.cameraPosition)
        // The host saw setTrafficEnabled as code 5 with 1 for true, the listener as code 3
        // carrying the stub binder itself, and the camera read as code 19.
        assertEquals(listOf(5 to 1, 3 to clicks, 19 to null), calls)
    }

    @Test
    fun leftoverDataOrAnotherTokenIsRejectedBeforeTheListenerRuns() {
        var clicks = 0
        val listener = object : OnMarkerClickListenerStub() {
            override fun onMarkerClick(m: WrappedObject) = true.also { clicks++ }
        }
        // An extra int after the marker throws BadParcelableException and a foreign token throws
        // SecurityException; neither call reaches onMarkerClick.
        assertThrows(BadParcelableException::class.java) { send(listener, 1) { writeStrongBinder(marker); writeInt(7) } }
        assertThrows(SecurityException::class.java) { send(listener, 1, token = "other") }
        assertEquals(0, clicks)
    }
}
