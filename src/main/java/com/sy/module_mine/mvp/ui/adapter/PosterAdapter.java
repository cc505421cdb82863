/*
 * Feeds a banner carousel whose items are drawable resource ids: onCreateHolder inflates one
 * poster item layout per page and wraps its binding in a BannerViewHolder, and onBindView turns
 * each id into a drawable for that page's image view.
 */
package com.sy.module_mine.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sy.commonsdk.util.ResourceUtils;
import com.sy.module_mine.databinding.MinePosterItemBinding;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class PosterAdapter extends BannerAdapter<Integer, PosterAdapter.BannerViewHolder> {

    public PosterAdapter(List<Integer> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the banner's RecyclerView adds the returned item view
        // itself.
        MinePosterItemBinding itemBinding = MinePosterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerViewHolder(itemBinding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        // data is a drawable resource id, resolved through ResourceUtils on every bind.
        holder.viewBinding.ivMineItem.setImageDrawable(ResourceUtils.getDrawable(data));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        MinePosterItemBinding viewBinding;
        public BannerViewHolder(MinePosterItemBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }
    }
}
