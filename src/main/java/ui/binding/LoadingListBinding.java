/*
 * Binds a list screen layout that combines a search bar, a pull-to-refresh container, an Epoxy
 * recycler, a progress bar, a shimmer block with placeholder views and icons, and two nested
 * included layouts. bind walks eighteen lookups in a fixed order. For the two included layouts it
 * wraps the found view in its own binding class before continuing. The first lookup that returns
 * null ends binding with a NullPointerException naming that id. Only a complete set of views
 * reaches the private constructor, which stores them in final public fields. The caller then works
 * with the returned holder and its getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.privovio.base.widget.TitleSearchBar;
import com.privovio.library.ui.UIDTextView;

/**
 * View binding for a list layout with search bar, refresh, shimmer and progress views.
 */
public final class LoadingListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the supplied root to ConstraintLayout, so a layout whose top
     * element is another type throws ClassCastException after every child has been found.
     */
    private final ConstraintLayout rootView;

    /**
     * This and the other public view fields are final and set once in the constructor. A changed
     * layout needs a new binding rather than reassignment.
     */
    public final UIDTextView emptyText;
    public final EpoxyRecyclerView recyclerView;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconTwo;
    public final ImageView iconOne;
    public final LinearLayout panelLeft;
    public final LinearLayout panelRight;
    public final ProgressBar progressBar;
    public final View placeholderThree;
    public final View placeholderFour;
    public final ShimmerFrameLayout shimmerLayout;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Holds the binding for an included layout, not a raw view. It is built from the found child
     * by InfoItemBinding.bind.
     */
    public final InfoItemBinding emptyState;
    public final View placeholderOne;
    public final View placeholderTwo;
    public final TitleSearchBar searchBar;
    /**
     * Also a nested binding, built by TwoTextItemBinding.bind from the first child bind looks up.
     */
    public final TwoTextItemBinding header;

    /**
     * The parameter order here is the contract bind relies on. Many neighbouring parameters share
     * a type: four Views, four ImageViews, two LinearLayouts. A swapped argument would compile and
     * silently wire the wrong view to a field.
     */
    private LoadingListBinding(
        ConstraintLayout rootView,
        TwoTextItemBinding header,
        InfoItemBinding emptyState,
        View placeholderOne,
        View placeholderTwo,
        View placeholderThree,
        View placeholderFour,
        ImageView iconOne,
        ImageView iconTwo,
        ImageView iconThree,
        ImageView iconFour,
        LinearLayout panelLeft,
        LinearLayout panelRight,
        ProgressBar progressBar,
        EpoxyRecyclerView recyclerView,
        TitleSearchBar searchBar,
        ShimmerFrameLayout shimmerLayout,
        SmartRefreshLayout refreshLayout,
        UIDTextView emptyText
    ) {
        this.rootView = rootView;
        this.header = header;
        this.emptyState = emptyState;
        this.placeholderOne = placeholderOne;
        this.placeholderTwo = placeholderTwo;
        this.placeholderThree = placeholderThree;
        this.placeholderFour = placeholderFour;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.panelLeft = panelLeft;
        this.panelRight = panelRight;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    /**
     * There is no no-parent overload here, so callers always pass a parent, possibly null. The
     * parent is given to the inflater with attach false and added by hand only when attachToParent
     * is true. A null parent combined with true fails at addView.
     */
    public static LoadingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558435, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups nest so that each runs only when the one before it found its view. Each failure
     * branch below throws with the id of the lookup that just failed. For example, if the progress
     * bar is missing, the search runs twelve successful lookups, then fails on id13 and throws its
     * resource name.
     */
    public static LoadingListBinding bind(View rootView) {
        int id1 = 2131362033;
        View headerView = ViewBindings.findChildViewById(rootView, id1);
        if (headerView != null) {
            // The included header is wrapped immediately, before the empty-state lookup. Whatever
            // TwoTextItemBinding.bind does with that subtree therefore happens before any later
            // view is searched.
            TwoTextItemBinding header = TwoTextItemBinding.bind(headerView);
            int id2 = 2131362115;
            View emptyView = ViewBindings.findChildViewById(rootView, id2);
            if (emptyView != null) {
                // Same treatment for the empty-state include. Only the resulting binding is
                // stored, so the constructor never sees the raw emptyView.
                InfoItemBinding emptyState = InfoItemBinding.bind(emptyView);
                int id3 = 2131362154;
                // The four placeholder views are looked up only as plain Views. No cast to a
                // narrower type is needed because fields placeholderOne to placeholderFour are
                // declared as View.
                View placeholderOne = ViewBindings.findChildViewById(rootView, id3);
                if (placeholderOne != null) {
                    int id4 = 2131362155;
                    View placeholderTwo = ViewBindings.findChildViewById(rootView, id4);
                    if (placeholderTwo != null) {
                        int id5 = 2131362156;
                        View placeholderThree = ViewBindings.findChildViewById(rootView, id5);
                        if (placeholderThree != null) {
                            int id6 = 2131362157;
                            View placeholderFour = ViewBindings.findChildViewById(rootView, id6);
                            if (placeholderFour != null) {
                                int id7 = 2131362165;
                                // The four icon lookups run one, two, three, four. Each assigns
                                // through the generic findChildViewById, so a child of a
                                // non-ImageView type under these ids would fail with
                                // ClassCastException rather than return null.
                                ImageView iconOne = ViewBindings.findChildViewById(rootView, id7);
                                if (iconOne != null) {
                                    int id8 = 2131362167;
                                    ImageView iconTwo = ViewBindings.findChildViewById(rootView, id8);
                                    if (iconTwo != null) {
                                        int id9 = 2131362172;
                                        ImageView iconThree = ViewBindings.findChildViewById(rootView, id9);
                                        if (iconThree != null) {
                                            int id10 = 2131362194;
                                            ImageView iconFour = ViewBindings.findChildViewById(rootView, id10);
                                            if (iconFour != null) {
                                                int id11 = 2131362240;
                                                // Left and right panels are both LinearLayouts. They
                                                // are looked up by separate ids and must not be
                                                // swapped in the constructor call.
                                                LinearLayout panelLeft = ViewBindings.findChildViewById(rootView, id11);
                                                if (panelLeft != null) {
                                                    int id12 = 2131362250;
                                                    LinearLayout panelRight = ViewBindings.findChildViewById(rootView, id12);
                                                    if (panelRight != null) {
                                                        int id13 = 2131362415;
                                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id13);
                                                        if (progressBar != null) {
                                                            int id14 = 2131362442;
                                                            // Holds the Epoxy recycler, the list container the
                                                            // other pieces surround.
                                                            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id14);
                                                            if (recyclerView != null) {
                                                                int id15 = 2131362457;
                                                                TitleSearchBar searchBar = ViewBindings.findChildViewById(rootView, id15);
                                                                if (searchBar != null) {
                                                                    int id16 = 2131362476;
                                                                    ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id16);
                                                                    if (shimmerLayout != null) {
                                                                        int id17 = 2131362506;
                                                                        // The refresh container is the second-to-last
                                                                        // lookup. Only emptyText comes after it.
                                                                        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id17);
                                                                        if (refreshLayout != null) {
                                                                            int id18 = 2131362646;
                                                                            UIDTextView emptyText = ViewBindings.findChildViewById(rootView, id18);
                                                                            if (emptyText != null) {
                                                                                // Argument order follows the constructor's parameter
                                                                                // list, which differs from the lookup order: the
                                                                                // icons are passed iconOne..iconFour although the
                                                                                // fields are declared iconThree, iconFour, iconTwo,
                                                                                // iconOne. Field declaration order has no effect
                                                                                // because the constructor assigns by name.
                                                                                return new LoadingListBinding((ConstraintLayout) rootView, header, emptyState, placeholderOne, placeholderTwo,
                                                                                    placeholderThree, placeholderFour, iconOne, iconTwo, iconThree, iconFour, panelLeft, panelRight,
                                                                                    progressBar, recyclerView, searchBar, shimmerLayout, refreshLayout, emptyText);
                                                                            }
                                                                            // Reached only after seventeen lookups succeeded and
                                                                            // the last, emptyText, returned null.
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id18)));
                                                                        }
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id17)));
                                                                    }
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id16)));
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id15)));
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id14)));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id13)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id12)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id11)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id10)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id9)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id8)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id7)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id6)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id5)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id4)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id3)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        // The outermost failure: the header view itself was absent, so neither nested binding was
        // created.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
    }

    /**
     * Covariant override of ViewBinding.getRoot. It hands callers the ConstraintLayout directly.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
