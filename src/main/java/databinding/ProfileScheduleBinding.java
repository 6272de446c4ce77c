package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.weldaza.siliconvalleyathletics.R;

/**
 * View binding of layout/profile_schedule.
 */
public final class ProfileScheduleBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final SwipeRefreshLayout scheduleRefresh;

  private ProfileScheduleBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView scheduleList, @NonNull SwipeRefreshLayout scheduleRefresh) {
    this.rootView = rootView;
    this.scheduleList = scheduleList;
    this.scheduleRefresh = scheduleRefresh;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileScheduleBinding bind(@NonNull View rootView) {
    RecyclerView scheduleList = rootView.findViewById(R.id.schedule_list);
    if (scheduleList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.schedule_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    SwipeRefreshLayout scheduleRefresh = (SwipeRefreshLayout) rootView;
    return new ProfileScheduleBinding((SwipeRefreshLayout) rootView, scheduleList, scheduleRefresh);
  }
}
