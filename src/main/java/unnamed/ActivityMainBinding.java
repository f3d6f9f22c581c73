/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * inflate builds the layout and hands its root to bind. bind looks up each required child by
 * resource ID in a fixed order and stops at the first one not found, throwing an exception that
 * names that ID. A binding is only constructed when every lookup succeeds, and its final fields
 * tie it to that one inflated view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.continuum.passwordmanager.R;
import com.mivevo.googlead.GoogleNativeAdView;
import com.example.newaccountmanager.Custom.EmptyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Every field is final and set once by the constructor, so a binding never points at views from a
 * different inflation.
 */
public final class ActivityMainBinding {
    /**
     * Field names do not always match their IDs: bind fills adView from R.id.adView_main,
     * allItemList from R.id.all_item_list and btnAdd from R.id.btn_add.
     */
    public final GoogleNativeAdView adView;
    public final EmptyRecyclerView allItemList;
    public final FloatingActionButton btnAdd;
    public final DrawerLayout drawer;
    /**
     * imageViewNav, imgNoData and imgToggle come from R.id.imageView_nav, R.id.img_noData and
     * R.id.img_toggle respectively.
     */
    public final ImageView imageViewNav;
    public final ImageView imgNoData;
    public final ImageView imgToggle;
    /**
     * The LinearLayout fields from here to lShare are found under IDs such as R.id.lAddress_stg,
     * R.id.lAll_item and R.id.lMore_app; the spelling of lFeedack matches its ID R.id.lFeedack.
     */
    public final LinearLayout lAddressStg;
    public final LinearLayout lAllItem;
    public final LinearLayout lFeedack;
    public final LinearLayout lMoreApp;
    public final LinearLayout lNotesStg;
    public final LinearLayout lPasswordStg;
    public final LinearLayout lPrivacy;
    public final LinearLayout lReview;
    public final LinearLayout lSettingStg;
    public final LinearLayout lShare;
    public final NavigationView navView;
    public final LinearLayout rEmptyView;
    /**
     * searchView is looked up under R.id.searchview, all lower case, and toolbarMain under
     * R.id.toolbar_main.
     */
    public final SearchView searchView;
    /**
     * root and drawer hold the same object, because bind passes the cast root view for both
     * parameters.
     */
    public final DrawerLayout root;
    public final RelativeLayout toolbarMain;
    public final TextView txtMainTitle;
    public final TextView txtNoData;

    /**
     * The constructor has eleven LinearLayout parameters, three ImageView parameters, two TextView
     * parameters and two DrawerLayout parameters. Because so many share a type, the compiler
     * cannot catch a swapped argument, and the argument order in bind must match this parameter
     * list exactly.
     */
    public ActivityMainBinding(DrawerLayout root, GoogleNativeAdView adView, EmptyRecyclerView allItemList, FloatingActionButton btnAdd, DrawerLayout drawer, ImageView imageViewNav, ImageView imgNoData, ImageView imgToggle, LinearLayout lAddressStg, LinearLayout lAllItem, LinearLayout lFeedack, LinearLayout lMoreApp, LinearLayout lNotesStg, LinearLayout lPasswordStg, LinearLayout lPrivacy, LinearLayout lReview, LinearLayout lSettingStg, LinearLayout lShare, NavigationView navView, LinearLayout rEmptyView, SearchView searchView, RelativeLayout toolbarMain, TextView txtMainTitle, TextView txtNoData) {
        this.root = root;
        this.adView = adView;
        this.allItemList = allItemList;
        this.btnAdd = btnAdd;
        this.drawer = drawer;
        this.imageViewNav = imageViewNav;
        this.imgNoData = imgNoData;
        this.imgToggle = imgToggle;
        this.lAddressStg = lAddressStg;
        this.lAllItem = lAllItem;
        this.lFeedack = lFeedack;
        this.lMoreApp = lMoreApp;
        this.lNotesStg = lNotesStg;
        this.lPasswordStg = lPasswordStg;
        this.lPrivacy = lPrivacy;
        this.lReview = lReview;
        this.lSettingStg = lSettingStg;
        this.lShare = lShare;
        this.navView = navView;
        this.rEmptyView = rEmptyView;
        this.searchView = searchView;
        this.toolbarMain = toolbarMain;
        this.txtMainTitle = txtMainTitle;
        this.txtNoData = txtNoData;
    }

    /**
     * Returns the top-level view of the inflated layout, the same DrawerLayout that drawer refers
     * to.
     */
    public DrawerLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any container.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false and only added by hand
        // afterwards. Either way, bind then runs on the layout's own root rather than on the
        // parent. When attachToParent is true, parent must be non-null, or addView fails on a null
        // receiver.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated activity_main view tree. rootView must itself be a DrawerLayout,
     * since it is cast to one after the first three child lookups succeed; any other root type
     * fails with a ClassCastException at that cast.
     */
    public static ActivityMainBinding bind(View rootView) {
        // id always holds the ID being looked up, so when a lookup fails, the exception at the end
        // reports exactly that resource.
        int id = R.id.adView_main;
        GoogleNativeAdView adView = (GoogleNativeAdView) ViewBindingUtils.findChildViewById(rootView, id);
        // Each nested check below follows the same pattern: set id, look the view up, and continue
        // only if it was found. A null at any level falls straight through to the throw, so later
        // views are never looked up once one is missing.
        if (adView != null) {
            id = R.id.all_item_list;
            EmptyRecyclerView allItemList = (EmptyRecyclerView) ViewBindingUtils.findChildViewById(rootView, id);
            if (allItemList != null) {
                id = R.id.btn_add;
                FloatingActionButton btnAdd = (FloatingActionButton) ViewBindingUtils.findChildViewById(rootView, id);
                if (btnAdd != null) {
                    // The drawer is not searched for; it is the root view itself, and id is left
                    // pointing at the last looked-up ID.
                    DrawerLayout drawer = (DrawerLayout) rootView;
                    id = R.id.imageView_nav;
                    ImageView imageViewNav = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
                    if (imageViewNav != null) {
                        id = R.id.img_noData;
                        ImageView imgNoData = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
                        if (imgNoData != null) {
                            id = R.id.img_toggle;
                            ImageView imgToggle = (ImageView) ViewBindingUtils.findChildViewById(rootView, id);
                            if (imgToggle != null) {
                                id = R.id.lAddress_stg;
                                LinearLayout lAddressStg = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
                                if (lAddressStg != null) {
                                    id = R.id.lAll_item;
                                    LinearLayout lAllItem = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
                                    if (lAllItem != null) {
                                        id = R.id.lFeedack;
                                        LinearLayout lFeedack = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
                                        if (lFeedack != null) {
                                            id = R.id.lMore_app;
                                            LinearLayout lMoreApp = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
                                            if (lMoreApp != null) {
                                                id = R.id.lNotes_stg;
                                                LinearLayout lNotesStg = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
                                                if (lNotesStg != null) {
                                                    id = R.id.lPassword_stg;
                                                    LinearLayout lPasswordStg = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
                                                    if (lPasswordStg != null) {
                                                        id = R.id.lPrivacy;
                                                        LinearLayout lPrivacy = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
                                                        if (lPrivacy != null) {
                                                            id = R.id.lReview;
                                                            LinearLayout lReview = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
                                                            if (lReview != null) {
                                                                id = R.id.lSetting_stg;
                                                                LinearLayout lSettingStg = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
                                                                if (lSettingStg != null) {
                                                                    id = R.id.lShare;
                                                                    LinearLayout lShare = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
                                                                    if (lShare != null) {
                                                                        id = R.id.nav_view;
                                                                        NavigationView navView = (NavigationView) ViewBindingUtils.findChildViewById(rootView, id);
                                                                        if (navView != null) {
                                                                            id = R.id.rEmptyView;
                                                                            LinearLayout rEmptyView = (LinearLayout) ViewBindingUtils.findChildViewById(rootView, id);
                                                                            if (rEmptyView != null) {
                                                                                id = R.id.searchview;
                                                                                SearchView searchView = (SearchView) ViewBindingUtils.findChildViewById(rootView, id);
                                                                                if (searchView != null) {
                                                                                    id = R.id.toolbar_main;
                                                                                    RelativeLayout toolbarMain = (RelativeLayout) ViewBindingUtils.findChildViewById(rootView, id);
                                                                                    if (toolbarMain != null) {
                                                                                        id = R.id.txt_main_title;
                                                                                        TextView txtMainTitle = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
                                                                                        if (txtMainTitle != null) {
                                                                                            id = R.id.txt_no_data;
                                                                                            TextView txtNoData = (TextView) ViewBindingUtils.findChildViewById(rootView, id);
                                                                                            if (txtNoData != null) {
                                                                                                // Reached only when all twenty-two lookups returned
                                                                                                // a view. drawer is passed twice, once as root and
                                                                                                // once as the drawer field.
                                                                                                return new ActivityMainBinding(drawer, adView, allItemList, btnAdd, drawer, imageViewNav, imgNoData, imgToggle, lAddressStg, lAllItem, lFeedack, lMoreApp, lNotesStg, lPasswordStg, lPrivacy, lReview, lSettingStg, lShare, navView, rEmptyView, searchView, toolbarMain, txtMainTitle, txtNoData);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Here id still names the lookup that returned null. For example, if txt_no_data is the
        // only view absent, every earlier check passes and the message ends with the full resource
        // name of R.id.txt_no_data.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
