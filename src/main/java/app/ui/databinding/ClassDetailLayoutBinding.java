/*
 * View bindings for the class detail screen. The constructor hands the binding component, root and
 * local field count to ViewDataBinding, then stores each view passed in. Those views include text
 * rows, three Compose hosts and a loading image. Three nullable view models are bound as layout
 * variables, and subclasses implement their setters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldaza.fma.feature.book.presentation.viewmodel.ClassDetailViewModel;
import com.weldaza.fma.feature.book.presentation.viewmodel.ClassHeaderViewModel;
import com.weldaza.fma.feature.book.presentation.viewmodel.ClassLocationViewModel;

/** The views and variables of layout/class_detail. */
public abstract class ClassDetailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView classLocation;

    @NonNull
    public final TextView classInstructor;

    @NonNull
    public final LinearLayout classDateTimeRow;

    @NonNull
    public final TextView classNameText;

    @NonNull
    public final LinearLayout classLocationRow;

    @NonNull
    public final TextView classDuration;

    @NonNull
    public final LinearLayout classNameRow;

    @NonNull
    public final TextView classRoom;

    /**
     * A second room text view, separate from classRoom.
     */
    @NonNull
    public final TextView classRoomAlternate;

    /**
     * Compose hosts: classItemView, locationItemView and postBookingActions show Compose content
     * inside this view layout.
     */
    @NonNull
    public final ComposeView classItemView;

    @NonNull
    public final ComposeView locationItemView;

    @NonNull
    public final TextView enrollmentTimeText;

    @NonNull
    public final TextView dateTimeSeparator;

    /**
     * Image shown while loading.
     */
    @NonNull
    public final ImageView loadingView;

    @NonNull
    public final TextView saveActionView;

    @NonNull
    public final ComposeView postBookingActions;

    /**
     * Null until setDetailViewModel is called; the same holds for the two view models below.
     */
    @Nullable
    protected ClassDetailViewModel detailViewModel;

    @Nullable
    protected ClassHeaderViewModel headerViewModel;

    @Nullable
    protected ClassLocationViewModel locationViewModel;

    /**
     * Subclasses must pass the views in this exact order, because each parameter is stored in the
     * field of the same position.
     */
    protected ClassDetailLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView classLocation, TextView classInstructor, LinearLayout classDateTimeRow,
            TextView classNameText, LinearLayout classLocationRow, TextView classDuration,
            LinearLayout classNameRow, TextView classRoom, TextView classRoomAlternate,
            ComposeView classItemView, ComposeView locationItemView, TextView enrollmentTimeText,
            TextView dateTimeSeparator, ImageView loadingView, TextView saveActionView,
            ComposeView postBookingActions) {
        // The ViewDataBinding setup must run before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.classLocation = classLocation;
        this.classInstructor = classInstructor;
        this.classDateTimeRow = classDateTimeRow;
        this.classNameText = classNameText;
        this.classLocationRow = classLocationRow;
        this.classDuration = classDuration;
        this.classNameRow = classNameRow;
        this.classRoom = classRoom;
        this.classRoomAlternate = classRoomAlternate;
        this.classItemView = classItemView;
        this.locationItemView = locationItemView;
        this.enrollmentTimeText = enrollmentTimeText;
        this.dateTimeSeparator = dateTimeSeparator;
        this.loadingView = loadingView;
        this.saveActionView = saveActionView;
        this.postBookingActions = postBookingActions;
    }

    public abstract void setDetailViewModel(@Nullable ClassDetailViewModel detailViewModel);

    public abstract void setHeaderViewModel(@Nullable ClassHeaderViewModel headerViewModel);

    public abstract void setLocationViewModel(@Nullable ClassLocationViewModel locationViewModel);
}
