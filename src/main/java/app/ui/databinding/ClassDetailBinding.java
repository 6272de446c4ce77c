/*
 * Keeps the class detail views in step with three view models. Setters and LiveData change
 * handlers each OR a bit into one shared dirty mask. executeBindings then snapshots and clears
 * that mask under the object lock, reads only the values whose bits are set and pushes text and
 * visibility into the views. Bits 0x1 to 0x800 belong to the twelve observed LiveData (local ids 0
 * to 11), 0x1000 to 0x4000 to the detail, header and location view models, and 0x8000 to
 * invalidateAll. Higher bits only mark branches taken during one pass. updateLiveDataRegistration
 * ties each LiveData to its local id, so a later value change arrives in onFieldChange and its
 * handler.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.weldaza.fma.feature.book.BookingItem;
import com.weldaza.fma.feature.book.presentation.viewmodel.ClassDetailViewModel;
import com.weldaza.fma.feature.book.presentation.viewmodel.ClassHeaderViewModel;
import com.weldaza.fma.feature.book.presentation.viewmodel.ClassLocationViewModel;
import com.weldaza.siliconvalleyathletics.R;

import adapters.ViewBindingAdapters;

/**
 * Works on the view fields and the detail, header and location view model fields declared by
 * ClassDetailLayoutBinding.
 */
public class ClassDetailBinding extends ClassDetailLayoutBinding {

    /**
     * Null because this layout has no included binding layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Holds views that have ids but no bindings. They take slots 12 to 16, after the bound views
     * in slots 0 to 11, which is why mapBindings is asked for 17 slots.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.class_name_row, 12);
        VIEW_ID_MAP.put(R.id.class_date_time_row, 13);
        VIEW_ID_MAP.put(R.id.date_time_separator, 14);
        VIEW_ID_MAP.put(R.id.class_location_row, 15);
        VIEW_ID_MAP.put(R.id.post_booking_actions, 16);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8000,
     * which every mask built from the low sixteen bits includes.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ClassDetailBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree into a 17-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 17, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    /**
     * Handles the spots-available LiveData (local id 3). Only fieldId 0 marks bit 0x8, and
     * returning true lets the base class schedule a rebind; the handlers below follow the same
     * pattern with their own bits.
     */
    private boolean onSpotsChanged(LiveData<Boolean> live, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Bit 0x40 is part of mask 0xA440, so a loading change also recomputes both room visibilities.
     */
    private boolean onIsLoadingChanged(LiveData<Boolean> live, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Bit 0x400 reruns both the future branch and the save block, since save visibility depends on
     * it.
     */
    private boolean onIsFutureChanged(MediatorLiveData<Boolean> live, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onClassItemChanged(MediatorLiveData<BookingItem> live, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onEnrollmentTimeChanged(LiveData<String> live, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onLocationNameChanged(LiveData<String> live, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Bit 0x800 is the only LiveData bit in the save mask 0xBC00 and in the location visibility
     * mask 0x9800.
     */
    private boolean onSaveEnabledChanged(MutableLiveData<Boolean> live, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onLocationItemChanged(MediatorLiveData<BookingItem> live, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onInstructorChanged(LiveData<String> live, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onClassNameChanged(LiveData<String> live, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onDurationChanged(LiveData<String> live, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onRoomChanged(LiveData<String> live, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Bit 0x1000 reruns the save block and the classLocation visibility, and id 1 matches the one
     * setVariable accepts for this model.
     */
    @Override
    public void setDetailViewModel(@Nullable ClassDetailViewModel detailViewModel) {
        this.detailViewModel = detailViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 sits in every header sub-mask (0xA0xx) and in 0xBC00, so a new header view model
     * rereads and re-registers all ten header LiveData on the next pass.
     */
    @Override
    public void setHeaderViewModel(@Nullable ClassHeaderViewModel headerViewModel) {
        this.headerViewModel = headerViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so changes arriving during the pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClassDetailViewModel detailViewModel = this.detailViewModel;
        ClassHeaderViewModel headerViewModel = this.headerViewModel;
        ClassLocationViewModel locationViewModel = this.locationViewModel;
        Boolean saveEnabledValue = null;
        boolean saveEnabled = false;
        boolean hasClass = false;
        String className = null;
        String roomText = null;
        String roomTextAlternate = null;
        Boolean spotsValue = null;
        boolean spotsUnknown = false;
        String instructorName = null;
        String duration = null;
        LiveData<Boolean> isLoadingLiveData = null;
        Boolean isLoadingValue = null;
        String enrollmentTime = null;
        boolean tbd = false;
        boolean hasLocation = false;
        LiveData<Boolean> isFutureLiveData = null;
        Boolean isFutureValue = null;
        boolean isFuture = false;
        String location = null;
        String enrollmentTimeLabel = null;
        boolean spotsAvailable = false;
        boolean saveVisible = false;
        boolean roomVisible = false;
        boolean isLoading = false;
        // 0xBC00 joins invalidateAll, both the header and detail view models, saveEnabled and
        // isFuture, because save visibility needs both values.
        if ((dirtyFlags & 0xBC00L) != 0) {

            LiveData<Boolean> saveEnabledLiveData = null;
            if (detailViewModel != null) {
                saveEnabledLiveData = detailViewModel.getSaveEnabled();
            }
            // Registers under local id 11 even when null, so the observed LiveData follows the
            // current detail view model.
            updateLiveDataRegistration(11, saveEnabledLiveData);
            // this value could be null, avoid npe
            if (saveEnabledLiveData != null) {
                saveEnabledValue = saveEnabledLiveData.getValue();
            }

            // safeUnbox turns a null Boolean into false, so a missing view model or unset value
            // counts as disabled.
            saveEnabled = ViewDataBinding.safeUnbox(saveEnabledValue);
            // Records the branch taken: 0x20000 for enabled, 0x10000 otherwise. The 0x20000 bit
            // later forces a fresh read of isFuture.
            if ((dirtyFlags & 0xBC00L) != 0) {
                if (saveEnabled) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0xA6FF is the union of all header sub-masks: invalidateAll, the header view model and
        // LiveData bits 0x1 to 0x80, 0x200 and 0x400.
        if ((dirtyFlags & 0xA6FFL) != 0) {

            if ((dirtyFlags & 0xA001L) != 0) {
                LiveData<BookingItem> classItem = null;
                if (headerViewModel != null) {
                    classItem = headerViewModel.getClassItem();
                }
                updateLiveDataRegistration(0, classItem);

                // True only when the LiveData exists and currently holds a non-null item; the item
                // itself is not read further.
                hasClass = (classItem != null ? classItem.getValue() : null) != null;
            }
            if ((dirtyFlags & 0xA002L) != 0) {
                LiveData<String> classNameLiveData = null;
                if (headerViewModel != null) {
                    classNameLiveData = headerViewModel.getClassName();
                }
                updateLiveDataRegistration(1, classNameLiveData);
                if (classNameLiveData != null) {
                    className = classNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xA004L) != 0) {
                LiveData<String> roomLiveData = null;
                if (headerViewModel != null) {
                    roomLiveData = headerViewModel.getRoom();
                }
                updateLiveDataRegistration(2, roomLiveData);
                String room = null;
                if (roomLiveData != null) {
                    room = roomLiveData.getValue();
                }
                // Both room views get the same class_room string, each resolved through its own
                // view's resources; a null room is still passed as the format argument.
                roomTextAlternate = this.classRoomAlternate.getResources().getString(R.string.class_room, room);
                roomText = this.classRoom.getResources().getString(R.string.class_room, room);
            }
            if ((dirtyFlags & 0xA008L) != 0) {
                LiveData<Boolean> spotsAvailableLiveData = null;
                if (headerViewModel != null) {
                    spotsAvailableLiveData = headerViewModel.getSpotsAvailable();
                }
                updateLiveDataRegistration(3, spotsAvailableLiveData);
                if (spotsAvailableLiveData != null) {
                    spotsValue = spotsAvailableLiveData.getValue();
                }

                // A null spots value is kept apart from false so the later unboxing can skip it;
                // 0x800000 marks unknown and 0x400000 known.
                spotsUnknown = spotsValue == null;
                if ((dirtyFlags & 0xA008L) != 0) {
                    if (spotsUnknown) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0xA010L) != 0) {
                LiveData<String> instructorNameLiveData = null;
                if (headerViewModel != null) {
                    instructorNameLiveData = headerViewModel.getInstructorName();
                }
                updateLiveDataRegistration(4, instructorNameLiveData);
                if (instructorNameLiveData != null) {
                    instructorName = instructorNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xA020L) != 0) {
                LiveData<String> durationLiveData = null;
                if (headerViewModel != null) {
                    durationLiveData = headerViewModel.getDuration();
                }
                updateLiveDataRegistration(5, durationLiveData);
                if (durationLiveData != null) {
                    duration = durationLiveData.getValue();
                }
            }
            // isLoadingLiveData lives outside this block so the future branch further down can
            // fall back to it.
            if ((dirtyFlags & 0xA040L) != 0) {
                if (headerViewModel != null) {
                    isLoadingLiveData = headerViewModel.getLoading();
                }
                updateLiveDataRegistration(6, isLoadingLiveData);
                if (isLoadingLiveData != null) {
                    isLoadingValue = isLoadingLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xA080L) != 0) {
                LiveData<String> enrollmentTimeLiveData = null;
                if (headerViewModel != null) {
                    enrollmentTimeLiveData = headerViewModel.getEnrollmentTime();
                }
                updateLiveDataRegistration(7, enrollmentTimeLiveData);
                if (enrollmentTimeLiveData != null) {
                    enrollmentTime = enrollmentTimeLiveData.getValue();
                }
                // Compares with the constant first, so a null enrollment time yields false instead
                // of throwing.
                tbd = "TBD".equals(enrollmentTime);

                if ((dirtyFlags & 0xA080L) != 0) {
                    if (tbd) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0xA200L) != 0) {
                LiveData<BookingItem> locationItem = null;
                if (headerViewModel != null) {
                    locationItem = headerViewModel.getLocationItem();
                }
                updateLiveDataRegistration(9, locationItem);

                hasLocation = (locationItem != null ? locationItem.getValue() : null) != null;
            }
            // 0xA440 includes the loading bit 0x40 as well as isFuture, so either change
            // recomputes both room visibilities.
            if ((dirtyFlags & 0xA440L) != 0) {
                if (headerViewModel != null) {
                    isFutureLiveData = headerViewModel.getIsFuture();
                }
                updateLiveDataRegistration(10, isFutureLiveData);
                if (isFutureLiveData != null) {
                    isFutureValue = isFutureLiveData.getValue();
                }

                isFuture = ViewDataBinding.safeUnbox(isFutureValue);
                if ((dirtyFlags & 0xA440L) != 0) {
                    if (isFuture) {
                        // 0x2080000 for a future class enables the loading reread and roomVisible
                        // below; 0x1040000 marks a past class.
                        dirtyFlags |= 0x2080000L;
                    } else {
                        dirtyFlags |= 0x1040000L;
                    }
                }
            }
        }
        // The location name comes from the location view model, so its mask checks invalidateAll,
        // that model's bit 0x4000 and its LiveData bit 0x100.
        if ((dirtyFlags & 0xC100L) != 0) {

            LiveData<String> locationNameLiveData = null;
            if (locationViewModel != null) {
                locationNameLiveData = locationViewModel.getLocationName();
            }
            updateLiveDataRegistration(8, locationNameLiveData);
            if (locationNameLiveData != null) {
                location = locationNameLiveData.getValue();
            }
        }
        // save is enabled, so the future flag is read again
        if ((dirtyFlags & 0x20000L) != 0) {

            if (headerViewModel != null) {
                isFutureLiveData = headerViewModel.getIsFuture();
            }
            updateLiveDataRegistration(10, isFutureLiveData);

            // Example: only saveEnabled turns true, giving flags 0x800. The save block matches
            // 0xBC00 and adds 0x20000, the header block is skipped, and this reread supplies the
            // isFuture that saveVisible uses. A null LiveData falls back to any value read
            // earlier.
            isFuture = ViewDataBinding.safeUnbox(isFutureLiveData != null ? isFutureLiveData.getValue() : isFutureValue);
            // The branch bits are added only when 0xA440 is dirty, so a save-only change does not
            // trigger the loading reread.
            if ((dirtyFlags & 0xA440L) != 0) {
                if (isFuture) {
                    dirtyFlags |= 0x2080000L;
                } else {
                    dirtyFlags |= 0x1040000L;
                }
            }
        }
        // Exactly TBD shows the enrollment_time_tbd string; any other value, null included, is
        // shown as it is.
        if ((dirtyFlags & 0xA080L) != 0) {
            if (tbd) {
                enrollmentTimeLabel = this.enrollmentTimeText.getResources().getString(R.string.enrollment_time_tbd);
            } else {
                enrollmentTimeLabel = enrollmentTime;
            }
        }
        // Unboxing only a known value avoids a NullPointerException, and unknown spots leave
        // spotsAvailable false.
        if ((dirtyFlags & 0xA008L) != 0 && !spotsUnknown) {
            spotsAvailable = spotsValue.booleanValue();
        }
        // The save action shows only when saving is enabled and the class is in the future.
        if ((dirtyFlags & 0xBC00L) != 0 && saveEnabled) {
            saveVisible = isFuture;
        }
        // Runs only for a future class. It reads the loading state again and sets roomVisible to
        // its opposite.
        if ((dirtyFlags & 0x2080000L) != 0) {

            LiveData<Boolean> loadingLiveData = headerViewModel != null ? headerViewModel.getLoading() : isLoadingLiveData;
            updateLiveDataRegistration(6, loadingLiveData);
            if (loadingLiveData != null) {
                isLoadingValue = loadingLiveData.getValue();
            }

            isLoading = ViewDataBinding.safeUnbox(isLoadingValue);
            if ((dirtyFlags & 0x80000L) != 0) {
                roomVisible = !isLoading;
            }
        }
        // A past class hides both room views. Example: future and loading gives roomVisible false
        // and isLoading true, so only classRoomAlternate shows; future and not loading shows only
        // classRoom. When 0xA440 is clean both are reset, but those views are then left alone.
        if ((dirtyFlags & 0xA440L) != 0) {
            if (!isFuture) {
                roomVisible = false;
            }
            if (!isFuture) {
                isLoading = false;
            }
        } else {
            roomVisible = false;
            isLoading = false;
        }
        if ((dirtyFlags & 0xC100L) != 0) {
            TextViewBindingAdapter.setText(this.classLocation, location);
        }
        // classLocation visibility gets the raw saveEnabled Boolean, null included.
        if ((dirtyFlags & 0x9800L) != 0) {
            ViewBindingAdapters.setVisible(this.classLocation, saveEnabledValue);
        }
        if ((dirtyFlags & 0xA010L) != 0) {
            TextViewBindingAdapter.setText(this.classInstructor, instructorName);
        }
        if ((dirtyFlags & 0xA002L) != 0) {
            TextViewBindingAdapter.setText(this.classNameText, className);
        }
        if ((dirtyFlags & 0xA008L) != 0) {
            // classNameText visibility follows spotsAvailable, which is false while the spots
            // value is unknown.
            ViewBindingAdapters.setVisible(this.classNameText, spotsAvailable);
        }
        if ((dirtyFlags & 0xA020L) != 0) {
            TextViewBindingAdapter.setText(this.classDuration, duration);
        }
        if ((dirtyFlags & 0xA004L) != 0) {
            TextViewBindingAdapter.setText(this.classRoom, roomText);
            TextViewBindingAdapter.setText(this.classRoomAlternate, roomTextAlternate);
        }
        // The two room views take opposite loading states, so at most one of them is made visible.
        if ((dirtyFlags & 0xA440L) != 0) {
            ViewBindingAdapters.setVisible(this.classRoom, roomVisible);
            ViewBindingAdapters.setVisible(this.classRoomAlternate, isLoading);
        }
        if ((dirtyFlags & 0xA001L) != 0) {
            ViewBindingAdapters.setVisible(this.classItemView, hasClass);
        }
        if ((dirtyFlags & 0xA200L) != 0) {
            ViewBindingAdapters.setVisible(this.locationItemView, hasLocation);
        }
        if ((dirtyFlags & 0xA080L) != 0) {
            TextViewBindingAdapter.setText(this.enrollmentTimeText, enrollmentTimeLabel);
        }
        if ((dirtyFlags & 0xA040L) != 0) {
            // loadingView visibility follows the raw loading Boolean, null included.
            ViewBindingAdapters.setVisible(this.loadingView, isLoadingValue);
        }
        if ((dirtyFlags & 0xBC00L) != 0) {
            ViewBindingAdapters.setVisible(this.saveActionView, saveVisible);
        }
    }

    /**
     * Bit 0x4000 reaches only the location name block and its text, so a new location view model
     * rereads that one LiveData.
     */
    @Override
    public void setLocationViewModel(@Nullable ClassLocationViewModel locationViewModel) {
        this.locationViewModel = locationViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Reports pending work while any bit is set, such as between a setter and the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the mask rather than ORing it. 0x8000 alone satisfies every low-bit mask, so all
     * views rebind and all LiveData are re-registered.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class passes the local id used at registration. Unmatched ids return false, so
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onClassItemChanged((MediatorLiveData<BookingItem>) object, fieldId);
            case 1:
                return onClassNameChanged((LiveData<String>) object, fieldId);
            case 2:
                return onRoomChanged((LiveData<String>) object, fieldId);
            case 3:
                return onSpotsChanged((LiveData<Boolean>) object, fieldId);
            case 4:
                return onInstructorChanged((LiveData<String>) object, fieldId);
            case 5:
                return onDurationChanged((LiveData<String>) object, fieldId);
            case 6:
                return onIsLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 7:
                return onEnrollmentTimeChanged((LiveData<String>) object, fieldId);
            case 8:
                return onLocationNameChanged((LiveData<String>) object, fieldId);
            case 9:
                return onLocationItemChanged((MediatorLiveData<BookingItem>) object, fieldId);
            case 10:
                return onIsFutureChanged((MediatorLiveData<Boolean>) object, fieldId);
            case 11:
                return onSaveEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1, 4 and 7 match the notifyPropertyChanged ids of the three setters; any other id is
        // left alone and reported with false.
        boolean variableSet = true;
        if (1 == variableId) {
            setDetailViewModel((ClassDetailViewModel) variable);
        } else if (4 == variableId) {
            setHeaderViewModel((ClassHeaderViewModel) variable);
        } else if (7 == variableId) {
            setLocationViewModel((ClassLocationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ClassDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views to the parent in its field order; 12 is the number of local
        // LiveData ids.
        super(bindingComponent, root, 12
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[13]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (ComposeView) bindings[11]
                , (ComposeView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (ImageView) bindings[1]
                , (TextView) bindings[8]
                , (ComposeView) bindings[16]
        );
        // Clears the tags that mapBindings used to locate the bound views.
        this.classLocation.setTag(null);
        this.classInstructor.setTag(null);
        this.classNameText.setTag(null);
        this.classDuration.setTag(null);
        this.classRoom.setTag(null);
        this.classRoomAlternate.setTag(null);
        this.classItemView.setTag(null);
        this.locationItemView.setTag(null);
        this.enrollmentTimeText.setTag(null);
        this.loadingView.setTag(null);
        this.saveActionView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

}
