package com.alnelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alnelix.R;
import com.alnelix.util.GridItemImageView;

public abstract class StreamingHomeItemBinding extends ViewDataBinding {
    public final GridItemImageView firstImage;
    public final LinearLayout linearLayout;
    public final GridItemImageView secondImage;
    public final TextView titleText;

    /**
     * The first and second images share a type, so passing them in the wrong order still compiles.
     */
    public StreamingHomeItemBinding(Object obj, View view, GridItemImageView gridItemImageView, GridItemImageView gridItemImageView2, TextView textView, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.firstImage = gridItemImageView;
        this.secondImage = gridItemImageView2;
        this.titleText = textView;
        this.linearLayout = linearLayout;
    }

    public static StreamingHomeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Touches the shared binder mapper before inflating
        // attachToRoot is false, so viewGroup only supplies layout params and the caller adds the
        // root, as RecyclerView does for item views.
        return (StreamingHomeItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_show_streaming_home, viewGroup, false, null);
    }
}
