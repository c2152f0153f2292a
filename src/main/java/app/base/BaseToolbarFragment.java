package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.subjects.BehaviorSubject;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.subjects.Subject;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment base that tracks its host activity and keeps its root view only while the view exists.
 */
public abstract class BaseToolbarFragment extends SupportFragment implements FragmentEventProvider {
    private BaseToolbarActivity hostActivity;
    private View rootView;

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    protected boolean contentReady = false;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // hostActivity stays null when the host is not a BaseToolbarActivity.
        if (ctx instanceof BaseToolbarActivity) {
            hostActivity = (BaseToolbarActivity) ctx;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(a(), container, false);
        contentReady = true;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The root view is released with the view, but contentReady stays true once set.
        rootView = null;
    }

    @Override
    public Subject<FragmentEvent> lifecycle() {
        return lifecycleSubject;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
