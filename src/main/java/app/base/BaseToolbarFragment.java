/*
 * Base fragment that inflates a subclass layout, remembers a BaseToolbarActivity host and offers
 * stack-style navigation inside the parent container. pushFragment hides this fragment and adds
 * the next one on the back stack, and popFragment undoes that or finishes the activity when
 * nothing is left. The host's onBackPressed asks the top fragment's onBackPressedSupport first.
 * onPause triggers onSupportInvisible.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseToolbarFragment extends Fragment implements FragmentEventProvider {
    /**
     * Stays null when the host is not a BaseToolbarActivity.
     */
    private BaseToolbarActivity hostActivity;
    private View rootView;

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Becomes true on the first inflation and is not reset by onDestroyView.
     */
    protected boolean contentReady = false;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        if (ctx instanceof BaseToolbarActivity) {
            hostActivity = (BaseToolbarActivity) ctx;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        contentReady = true;
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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

    protected abstract int getContentLayoutId();

    /** Opens the fragment over this one, in the same container; back (or popFragment) returns here. */
    public void pushFragment(Fragment fragment) {
        // The container is this view's parent, so the view must exist and its parent must have an
        // id; requireView throws when there is no view.
        getParentFragmentManager().beginTransaction().hide(this)
                .add(((View) requireView().getParent()).getId(), fragment).addToBackStack(null).commit();
    }

    /** Shows the fragment in a container of this fragment's own views. */
    public void replaceFragment(int containerId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /** Closes this screen: back to the fragment below, or the activity ends when there is none. */
    public void popFragment() {
        FragmentManager fm = getParentFragmentManager();
        // Example: after one pushFragment the count is 1, so this pops back to the hidden
        // fragment; with a count of 0 the activity finishes.
        if (fm.getBackStackEntryCount() > 0) fm.popBackStack(); else requireActivity().finish();
    }

    public <T extends Fragment> T findFragment(Class<T> type) {
        // Searches sibling fragments in the parent manager, not this fragment's children, and
        // returns the first match or null.
        for (Fragment f : getParentFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** True when this fragment has handled the back press itself. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void onSupportInvisible() {
    }

    @Override
    public void onPause() {
        super.onPause();
        onSupportInvisible();
    }
}
