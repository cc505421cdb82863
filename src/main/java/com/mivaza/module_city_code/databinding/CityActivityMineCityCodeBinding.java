/*
 * Binds the city_activity_mine_city_code layout to typed fields so callers reach its views without
 * doing their own lookups. Either inflate overload builds the view tree from that layout resource
 * and hands it to bind. bind looks up each required child by ID in a fixed order and passes them
 * all to the private constructor. The resulting object holds only final references and does not
 * change after construction. If any required view is absent, bind throws a NullPointerException
 * naming that view's resource instead of returning a partial binding.
 */
package com.mivaza.module_city_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.sy.commonres.view.ArcHeaderView;
import com.tencent.smtt.sdk.WebView;
import com.mivaza.module_city_code.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every public field is final and non-null once built, because the only route to an instance is
 * bind, which checks each lookup before calling the private constructor.
 */
public final class CityActivityMineCityCodeBinding implements ViewBinding {
    /**
     * The root of the bound tree as passed to bind; getRoot returns it, and clCity refers to the
     * same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ArcHeaderView arcCity;

    @NonNull
    public final CheckBox cbCity;

    @NonNull
    public final CheckBox cbCityName;

    /**
     * MagicIndicator comes from net.lucode.hackware.magicindicator. Like every typed field here,
     * the layout entry must be that class or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final MagicIndicator cityMi;

    /**
     * Not found by ID: bind fills it with the root view itself, so clCity and getRoot() are the
     * same object for every instance.
     */
    @NonNull
    public final ConstraintLayout clCity;

    @NonNull
    public final ImageView ivCityAntiepidemic;

    @NonNull
    public final ImageView ivCityAvatar;

    @NonNull
    public final ImageView ivCityBanner;

    @NonNull
    public final ImageView ivCityCodeShowJt;

    @NonNull
    public final ImageView ivCityCodeShowMedical;

    @NonNull
    public final ImageView ivCityCodeShowSubtitle;

    @NonNull
    public final ImageView ivCityIcon;

    @NonNull
    public final ImageView ivCityMatterSubtitleBg;

    @NonNull
    public final ImageView ivCityMineCareCode;

    @NonNull
    public final ImageView ivCityMineInfo;

    @NonNull
    public final ImageView ivCityMineService;

    @NonNull
    public final ImageView ivCityPark;

    /**
     * AMap's MapView from com.amap.api.maps, not a platform class; the layout's map_city entry
     * must use it.
     */
    @NonNull
    public final MapView mapCity;

    /**
     * bind only finds this RecyclerView and sets neither adapter nor layout manager, so whoever
     * uses the binding must supply them; the same holds for the other three RecyclerView fields.
     */
    @NonNull
    public final RecyclerView rvCityCode;

    @NonNull
    public final RecyclerView rvCityMatter;

    @NonNull
    public final RecyclerView rvCityOther;

    @NonNull
    public final RecyclerView rvMap;

    /**
     * The androidx.appcompat Toolbar, so a layout using android.widget.Toolbar under this ID would
     * fail the assignment in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout toolbarBack;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvCityAge;

    @NonNull
    public final TextView tvCityCodeCodeSubtitle;

    @NonNull
    public final TextView tvCityCodeJt;

    @NonNull
    public final TextView tvCityCodeJtHint;

    @NonNull
    public final TextView tvCityCodeJtUse;

    @NonNull
    public final TextView tvCityCodeMedical;

    @NonNull
    public final TextView tvCityCodeMedicalHint;

    @NonNull
    public final TextView tvCityCodeMedicalUse;

    @NonNull
    public final TextView tvCityCodeRecommendSubtitle;

    @NonNull
    public final TextView tvCityMapMore;

    @NonNull
    public final TextView tvCityMatterMore;

    @NonNull
    public final TextView tvCityMatterSubtitle;

    @NonNull
    public final TextView tvCityName;

    /**
     * Typed ImageView despite the tv prefix, so callers cannot set text on it without a cast.
     */
    @NonNull
    public final ImageView tvCityReserve;

    @NonNull
    public final TextView tvCityRight;

    @NonNull
    public final TextView tvMapSubtitle;

    /**
     * A plain View; bind checks only that the ID exists, so any View subclass in the layout
     * satisfies it.
     */
    @NonNull
    public final View viewCityBg;

    @NonNull
    public final View viewCityBgBottom;

    @NonNull
    public final View viewCityCodeShowJt;

    @NonNull
    public final View viewCityCodeShowMedical;

    /**
     * The WebView from com.tencent.smtt.sdk rather than android.webkit.WebView; methods called on
     * it are that library's.
     */
    @NonNull
    public final WebView webCity;

    /**
     * Private so only bind can create instances, and only after every argument has been checked;
     * it copies each argument into its field with no further logic.
     */
    private CityActivityMineCityCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ArcHeaderView arcCity, @NonNull CheckBox cbCity, @NonNull CheckBox cbCityName,
            @NonNull MagicIndicator cityMi, @NonNull ConstraintLayout clCity,
            @NonNull ImageView ivCityAntiepidemic, @NonNull ImageView ivCityAvatar,
            @NonNull ImageView ivCityBanner, @NonNull ImageView ivCityCodeShowJt,
            @NonNull ImageView ivCityCodeShowMedical, @NonNull ImageView ivCityCodeShowSubtitle,
            @NonNull ImageView ivCityIcon, @NonNull ImageView ivCityMatterSubtitleBg,
            @NonNull ImageView ivCityMineCareCode, @NonNull ImageView ivCityMineInfo,
            @NonNull ImageView ivCityMineService, @NonNull ImageView ivCityPark,
            @NonNull MapView mapCity, @NonNull RecyclerView rvCityCode,
            @NonNull RecyclerView rvCityMatter, @NonNull RecyclerView rvCityOther,
            @NonNull RecyclerView rvMap, @NonNull Toolbar toolbar,
            @NonNull RelativeLayout toolbarBack, @NonNull TextView toolbarTitle,
            @NonNull TextView tvCityAge, @NonNull TextView tvCityCodeCodeSubtitle,
            @NonNull TextView tvCityCodeJt, @NonNull TextView tvCityCodeJtHint,
            @NonNull TextView tvCityCodeJtUse, @NonNull TextView tvCityCodeMedical,
            @NonNull TextView tvCityCodeMedicalHint, @NonNull TextView tvCityCodeMedicalUse,
            @NonNull TextView tvCityCodeRecommendSubtitle, @NonNull TextView tvCityMapMore,
            @NonNull TextView tvCityMatterMore, @NonNull TextView tvCityMatterSubtitle,
            @NonNull TextView tvCityName, @NonNull ImageView tvCityReserve,
            @NonNull TextView tvCityRight, @NonNull TextView tvMapSubtitle, @NonNull View viewCityBg,
            @NonNull View viewCityBgBottom, @NonNull View viewCityCodeShowJt,
            @NonNull View viewCityCodeShowMedical, @NonNull WebView webCity) {
        this.rootView = rootView;
        this.arcCity = arcCity;
        this.cbCity = cbCity;
        this.cbCityName = cbCityName;
        this.cityMi = cityMi;
        this.clCity = clCity;
        this.ivCityAntiepidemic = ivCityAntiepidemic;
        this.ivCityAvatar = ivCityAvatar;
        this.ivCityBanner = ivCityBanner;
        this.ivCityCodeShowJt = ivCityCodeShowJt;
        this.ivCityCodeShowMedical = ivCityCodeShowMedical;
        this.ivCityCodeShowSubtitle = ivCityCodeShowSubtitle;
        this.ivCityIcon = ivCityIcon;
        this.ivCityMatterSubtitleBg = ivCityMatterSubtitleBg;
        this.ivCityMineCareCode = ivCityMineCareCode;
        this.ivCityMineInfo = ivCityMineInfo;
        this.ivCityMineService = ivCityMineService;
        this.ivCityPark = ivCityPark;
        this.mapCity = mapCity;
        this.rvCityCode = rvCityCode;
        this.rvCityMatter = rvCityMatter;
        this.rvCityOther = rvCityOther;
        this.rvMap = rvMap;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.tvCityAge = tvCityAge;
        this.tvCityCodeCodeSubtitle = tvCityCodeCodeSubtitle;
        this.tvCityCodeJt = tvCityCodeJt;
        this.tvCityCodeJtHint = tvCityCodeJtHint;
        this.tvCityCodeJtUse = tvCityCodeJtUse;
        this.tvCityCodeMedical = tvCityCodeMedical;
        this.tvCityCodeMedicalHint = tvCityCodeMedicalHint;
        this.tvCityCodeMedicalUse = tvCityCodeMedicalUse;
        this.tvCityCodeRecommendSubtitle = tvCityCodeRecommendSubtitle;
        this.tvCityMapMore = tvCityMapMore;
        this.tvCityMatterMore = tvCityMatterMore;
        this.tvCityMatterSubtitle = tvCityMatterSubtitle;
        this.tvCityName = tvCityName;
        this.tvCityReserve = tvCityReserve;
        this.tvCityRight = tvCityRight;
        this.tvMapSubtitle = tvMapSubtitle;
        this.viewCityBg = viewCityBg;
        this.viewCityBgBottom = viewCityBgBottom;
        this.viewCityCodeShowJt = viewCityCodeShowJt;
        this.viewCityCodeShowMedical = viewCityCodeShowMedical;
        this.webCity = webCity;
    }

    /**
     * Satisfies ViewBinding by returning the view handed to bind, the same object stored in
     * clCity.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so layout_ attributes on the layout's root element
     * are not turned into LayoutParams until the view is added somewhere.
     */
    @NonNull
    public static CityActivityMineCityCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly; a null parent with false behaves like the one-argument form.
     */
    @NonNull
    public static CityActivityMineCityCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so it can build LayoutParams from the root's layout_ attributes, but
        // always with attachToRoot false, because the inflater would otherwise return parent
        // instead of the layout root and bind would search the wrong view.
        View root = inflater.inflate(R.layout.city_activity_mine_city_code, parent, false);
        // Adding happens here instead, so root keeps the LayoutParams built above and bind always
        // receives the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after addView, so when a required view is absent the exception comes with root
        // already attached to parent.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds every required ID, whether freshly inflated or already on
     * screen. findViewById checks rootView and all its descendants, so IDs may sit at any depth;
     * if an ID repeats, the first match found in the search is used. rootView must be a
     * ConstraintLayout, because it is cast to one both for clCity and for the root field.
     */
    @NonNull
    public static CityActivityMineCityCodeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // Lookups run in a fixed sequence and stop at the first failure, so only one missing view
        // is ever reported: if toolbar and web_city are both absent, the message names toolbar,
        // and the views after it are never looked up.
        missingId: {
            // id is updated before each lookup, so on a break it still holds the ID that failed
            // rather than the one before it.
            id = R.id.arc_city;
            // findViewById takes its type from the variable, so a view of another class here
            // throws ClassCastException at this assignment, before the null check.
            ArcHeaderView arcCity = rootView.findViewById(id);
            if (arcCity == null) {
                break missingId;
            }

            id = R.id.cb_city;
            CheckBox cbCity = rootView.findViewById(id);
            if (cbCity == null) {
                break missingId;
            }

            id = R.id.cb_city_name;
            CheckBox cbCityName = rootView.findViewById(id);
            if (cbCityName == null) {
                break missingId;
            }

            id = R.id.city_mi;
            MagicIndicator cityMi = rootView.findViewById(id);
            if (cityMi == null) {
                break missingId;
            }

            // No lookup and no null check: the root is cast directly. This cast runs after the
            // first four lookups, so a wrong root type shows up as ClassCastException only if
            // arc_city through city_mi were all found.
            ConstraintLayout clCity = (ConstraintLayout) rootView;

            id = R.id.iv_city_antiepidemic;
            ImageView ivCityAntiepidemic = rootView.findViewById(id);
            if (ivCityAntiepidemic == null) {
                break missingId;
            }

            id = R.id.iv_city_avatar;
            ImageView ivCityAvatar = rootView.findViewById(id);
            if (ivCityAvatar == null) {
                break missingId;
            }

            id = R.id.iv_city_banner;
            ImageView ivCityBanner = rootView.findViewById(id);
            if (ivCityBanner == null) {
                break missingId;
            }

            id = R.id.iv_city_code_show_jt;
            ImageView ivCityCodeShowJt = rootView.findViewById(id);
            if (ivCityCodeShowJt == null) {
                break missingId;
            }

            id = R.id.iv_city_code_show_medical;
            ImageView ivCityCodeShowMedical = rootView.findViewById(id);
            if (ivCityCodeShowMedical == null) {
                break missingId;
            }

            id = R.id.iv_city_code_show_subtitle;
            ImageView ivCityCodeShowSubtitle = rootView.findViewById(id);
            if (ivCityCodeShowSubtitle == null) {
                break missingId;
            }

            id = R.id.iv_city_icon;
            ImageView ivCityIcon = rootView.findViewById(id);
            if (ivCityIcon == null) {
                break missingId;
            }

            id = R.id.iv_city_matter_subtitle_bg;
            ImageView ivCityMatterSubtitleBg = rootView.findViewById(id);
            if (ivCityMatterSubtitleBg == null) {
                break missingId;
            }

            id = R.id.iv_city_mine_care_code;
            ImageView ivCityMineCareCode = rootView.findViewById(id);
            if (ivCityMineCareCode == null) {
                break missingId;
            }

            id = R.id.iv_city_mine_info;
            ImageView ivCityMineInfo = rootView.findViewById(id);
            if (ivCityMineInfo == null) {
                break missingId;
            }

            id = R.id.iv_city_mine_service;
            ImageView ivCityMineService = rootView.findViewById(id);
            if (ivCityMineService == null) {
                break missingId;
            }

            id = R.id.iv_city_park;
            ImageView ivCityPark = rootView.findViewById(id);
            if (ivCityPark == null) {
                break missingId;
            }

            id = R.id.map_city;
            MapView mapCity = rootView.findViewById(id);
            if (mapCity == null) {
                break missingId;
            }

            id = R.id.rv_city_code;
            RecyclerView rvCityCode = rootView.findViewById(id);
            if (rvCityCode == null) {
                break missingId;
            }

            id = R.id.rv_city_matter;
            RecyclerView rvCityMatter = rootView.findViewById(id);
            if (rvCityMatter == null) {
                break missingId;
            }

            id = R.id.rv_city_other;
            RecyclerView rvCityOther = rootView.findViewById(id);
            if (rvCityOther == null) {
                break missingId;
            }

            id = R.id.rv_map;
            RecyclerView rvMap = rootView.findViewById(id);
            if (rvMap == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_back;
            RelativeLayout toolbarBack = rootView.findViewById(id);
            if (toolbarBack == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_city_age;
            TextView tvCityAge = rootView.findViewById(id);
            if (tvCityAge == null) {
                break missingId;
            }

            id = R.id.tv_city_code_code_subtitle;
            TextView tvCityCodeCodeSubtitle = rootView.findViewById(id);
            if (tvCityCodeCodeSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_city_code_jt;
            TextView tvCityCodeJt = rootView.findViewById(id);
            if (tvCityCodeJt == null) {
                break missingId;
            }

            id = R.id.tv_city_code_jt_hint;
            TextView tvCityCodeJtHint = rootView.findViewById(id);
            if (tvCityCodeJtHint == null) {
                break missingId;
            }

            id = R.id.tv_city_code_jt_use;
            TextView tvCityCodeJtUse = rootView.findViewById(id);
            if (tvCityCodeJtUse == null) {
                break missingId;
            }

            id = R.id.tv_city_code_medical;
            TextView tvCityCodeMedical = rootView.findViewById(id);
            if (tvCityCodeMedical == null) {
                break missingId;
            }

            id = R.id.tv_city_code_medical_hint;
            TextView tvCityCodeMedicalHint = rootView.findViewById(id);
            if (tvCityCodeMedicalHint == null) {
                break missingId;
            }

            id = R.id.tv_city_code_medical_use;
            TextView tvCityCodeMedicalUse = rootView.findViewById(id);
            if (tvCityCodeMedicalUse == null) {
                break missingId;
            }

            id = R.id.tv_city_code_recommend_subtitle;
            TextView tvCityCodeRecommendSubtitle = rootView.findViewById(id);
            if (tvCityCodeRecommendSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_city_map_more;
            TextView tvCityMapMore = rootView.findViewById(id);
            if (tvCityMapMore == null) {
                break missingId;
            }

            id = R.id.tv_city_matter_more;
            TextView tvCityMatterMore = rootView.findViewById(id);
            if (tvCityMatterMore == null) {
                break missingId;
            }

            id = R.id.tv_city_matter_subtitle;
            TextView tvCityMatterSubtitle = rootView.findViewById(id);
            if (tvCityMatterSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            TextView tvCityName = rootView.findViewById(id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tv_city_reserve;
            // tv_city_reserve is read as an ImageView; if the layout held a TextView with this ID,
            // the assignment would throw ClassCastException instead of reaching the null check.
            ImageView tvCityReserve = rootView.findViewById(id);
            if (tvCityReserve == null) {
                break missingId;
            }

            id = R.id.tv_city_right;
            TextView tvCityRight = rootView.findViewById(id);
            if (tvCityRight == null) {
                break missingId;
            }

            id = R.id.tv_map_subtitle;
            TextView tvMapSubtitle = rootView.findViewById(id);
            if (tvMapSubtitle == null) {
                break missingId;
            }

            id = R.id.view_city_bg;
            View viewCityBg = rootView.findViewById(id);
            if (viewCityBg == null) {
                break missingId;
            }

            id = R.id.view_city_bg_bottom;
            View viewCityBgBottom = rootView.findViewById(id);
            if (viewCityBgBottom == null) {
                break missingId;
            }

            id = R.id.view_city_code_show_jt;
            View viewCityCodeShowJt = rootView.findViewById(id);
            if (viewCityCodeShowJt == null) {
                break missingId;
            }

            id = R.id.view_city_code_show_medical;
            View viewCityCodeShowMedical = rootView.findViewById(id);
            if (viewCityCodeShowMedical == null) {
                break missingId;
            }

            id = R.id.web_city;
            // Last lookup; passing it means every required view exists.
            WebView webCity = rootView.findViewById(id);
            if (webCity == null) {
                break missingId;
            }

            // Casts rootView again for the root field, the same object already held as clCity, so
            // both fields name one view.
            return new CityActivityMineCityCodeBinding((ConstraintLayout) rootView, arcCity, cbCity,
                    cbCityName, cityMi, clCity, ivCityAntiepidemic, ivCityAvatar, ivCityBanner,
                    ivCityCodeShowJt, ivCityCodeShowMedical, ivCityCodeShowSubtitle, ivCityIcon,
                    ivCityMatterSubtitleBg, ivCityMineCareCode, ivCityMineInfo, ivCityMineService,
                    ivCityPark, mapCity, rvCityCode, rvCityMatter, rvCityOther, rvMap, toolbar,
                    toolbarBack, toolbarTitle, tvCityAge, tvCityCodeCodeSubtitle, tvCityCodeJt,
                    tvCityCodeJtHint, tvCityCodeJtUse, tvCityCodeMedical, tvCityCodeMedicalHint,
                    tvCityCodeMedicalUse, tvCityCodeRecommendSubtitle, tvCityMapMore,
                    tvCityMatterMore, tvCityMatterSubtitle, tvCityName, tvCityReserve, tvCityRight,
                    tvMapSubtitle, viewCityBg, viewCityBgBottom, viewCityCodeShowJt,
                    viewCityCodeShowMedical, webCity);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name, for example one ending in id/web_city when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the non-null contract of every field; the
        // message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
