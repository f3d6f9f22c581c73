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

public final class ActivityMainBinding {
    public final GoogleNativeAdView adView;
    public final EmptyRecyclerView allItemList;
    public final FloatingActionButton btnAdd;
    public final DrawerLayout drawer;
    public final ImageView imageViewNav;
    public final ImageView imgNoData;
    public final ImageView imgToggle;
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
    public final SearchView searchView;
    public final DrawerLayout root;
    public final RelativeLayout toolbarMain;
    public final TextView txtMainTitle;
    public final TextView txtNoData;

    public ActivityMainBinding(DrawerLayout drawerLayout, GoogleNativeAdView googleNativeAdView, EmptyRecyclerView emptyRecyclerView, FloatingActionButton floatingActionButton, DrawerLayout drawerLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, NavigationView navigationView, LinearLayout linearLayout11, SearchView searchView, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.root = drawerLayout;
        this.adView = googleNativeAdView;
        this.allItemList = emptyRecyclerView;
        this.btnAdd = floatingActionButton;
        this.drawer = drawerLayout2;
        this.imageViewNav = imageView;
        this.imgNoData = imageView2;
        this.imgToggle = imageView3;
        this.lAddressStg = linearLayout;
        this.lAllItem = linearLayout2;
        this.lFeedack = linearLayout3;
        this.lMoreApp = linearLayout4;
        this.lNotesStg = linearLayout5;
        this.lPasswordStg = linearLayout6;
        this.lPrivacy = linearLayout7;
        this.lReview = linearLayout8;
        this.lSettingStg = linearLayout9;
        this.lShare = linearLayout10;
        this.navView = navigationView;
        this.rEmptyView = linearLayout11;
        this.searchView = searchView;
        this.toolbarMain = relativeLayout;
        this.txtMainTitle = textView;
        this.txtNoData = textView2;
    }

    public DrawerLayout getRoot() {
        return this.root;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMainBinding bind(View view) {
        int i = R.id.adView_main;
        GoogleNativeAdView googleNativeAdView = (GoogleNativeAdView) ViewBindingUtils.findChildViewById(view, i);
        if (googleNativeAdView != null) {
            i = R.id.all_item_list;
            EmptyRecyclerView emptyRecyclerView = (EmptyRecyclerView) ViewBindingUtils.findChildViewById(view, i);
            if (emptyRecyclerView != null) {
                i = R.id.btn_add;
                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindingUtils.findChildViewById(view, i);
                if (floatingActionButton != null) {
                    DrawerLayout drawerLayout = (DrawerLayout) view;
                    i = R.id.imageView_nav;
                    ImageView imageView = (ImageView) ViewBindingUtils.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.img_noData;
                        ImageView imageView2 = (ImageView) ViewBindingUtils.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.img_toggle;
                            ImageView imageView3 = (ImageView) ViewBindingUtils.findChildViewById(view, i);
                            if (imageView3 != null) {
                                i = R.id.lAddress_stg;
                                LinearLayout linearLayout = (LinearLayout) ViewBindingUtils.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.lAll_item;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindingUtils.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.lFeedack;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindingUtils.findChildViewById(view, i);
                                        if (linearLayout3 != null) {
                                            i = R.id.lMore_app;
                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindingUtils.findChildViewById(view, i);
                                            if (linearLayout4 != null) {
                                                i = R.id.lNotes_stg;
                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindingUtils.findChildViewById(view, i);
                                                if (linearLayout5 != null) {
                                                    i = R.id.lPassword_stg;
                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindingUtils.findChildViewById(view, i);
                                                    if (linearLayout6 != null) {
                                                        i = R.id.lPrivacy;
                                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindingUtils.findChildViewById(view, i);
                                                        if (linearLayout7 != null) {
                                                            i = R.id.lReview;
                                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindingUtils.findChildViewById(view, i);
                                                            if (linearLayout8 != null) {
                                                                i = R.id.lSetting_stg;
                                                                LinearLayout linearLayout9 = (LinearLayout) ViewBindingUtils.findChildViewById(view, i);
                                                                if (linearLayout9 != null) {
                                                                    i = R.id.lShare;
                                                                    LinearLayout linearLayout10 = (LinearLayout) ViewBindingUtils.findChildViewById(view, i);
                                                                    if (linearLayout10 != null) {
                                                                        i = R.id.nav_view;
                                                                        NavigationView navigationView = (NavigationView) ViewBindingUtils.findChildViewById(view, i);
                                                                        if (navigationView != null) {
                                                                            i = R.id.rEmptyView;
                                                                            LinearLayout linearLayout11 = (LinearLayout) ViewBindingUtils.findChildViewById(view, i);
                                                                            if (linearLayout11 != null) {
                                                                                i = R.id.searchview;
                                                                                SearchView searchView = (SearchView) ViewBindingUtils.findChildViewById(view, i);
                                                                                if (searchView != null) {
                                                                                    i = R.id.toolbar_main;
                                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(view, i);
                                                                                    if (relativeLayout != null) {
                                                                                        i = R.id.txt_main_title;
                                                                                        TextView textView = (TextView) ViewBindingUtils.findChildViewById(view, i);
                                                                                        if (textView != null) {
                                                                                            i = R.id.txt_no_data;
                                                                                            TextView textView2 = (TextView) ViewBindingUtils.findChildViewById(view, i);
                                                                                            if (textView2 != null) {
                                                                                                return new ActivityMainBinding(drawerLayout, googleNativeAdView, emptyRecyclerView, floatingActionButton, drawerLayout, imageView, imageView2, imageView3, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, navigationView, linearLayout11, searchView, relativeLayout, textView, textView2);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
