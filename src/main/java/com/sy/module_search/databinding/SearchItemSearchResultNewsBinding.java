/*
 * Ties the search result news row layout to typed references for its root LinearLayout and two
 * TextViews. Callers either use one of the inflate overloads or wrap an existing view with bind.
 * Both inflate overloads inflate without attaching and then attach by hand if asked. bind looks up
 * each child by id in a fixed order and fails at once with the resource name of the first view not
 * found. A layout edit that drops or renames an id therefore shows up at bind time instead of as a
 * later null dereference.
 */
package com.sy.module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_search.R;

/**
 * A view binding for search_item_search_result_news.xml.
 */
public final class SearchItemSearchResultNewsBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the passed view to LinearLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSearchHotItem;

    @NonNull
    public final TextView tvSearchKeyItem;

    private SearchItemSearchResultNewsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSearchHotItem, @NonNull TextView tvSearchKeyItem) {
        this.rootView = rootView;
        this.tvSearchHotItem = tvSearchHotItem;
        this.tvSearchKeyItem = tvSearchKeyItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are not resolved against any container.
     */
    @NonNull
    public static SearchItemSearchResultNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemSearchResultNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the root get layout params made for that
        // parent. Attachment, when asked for, happens on the next line, and a null parent with
        // attachToParent true fails there with a NullPointerException.
        View root = inflater.inflate(R.layout.search_item_search_result_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItemSearchResultNewsBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id for the error below.
        int id;
        missingId: {
            id = R.id.tv_search_hot_item;
            TextView tvSearchHotItem = rootView.findViewById(id);
            if (tvSearchHotItem == null) {
                break missingId;
            }

            id = R.id.tv_search_key_item;
            TextView tvSearchKeyItem = rootView.findViewById(id);
            if (tvSearchKeyItem == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new SearchItemSearchResultNewsBinding((LinearLayout) rootView, tvSearchHotItem,
                    tvSearchKeyItem);
        }
        // id still holds the last id tried, so the message names the missing view. For example, if
        // the hot item is found but the key item is not, it names tv_search_key_item's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
