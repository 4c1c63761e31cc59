/*
 * Dialog fragment that shows one tab per track type, each hosting a TrackSelectionFragment built
 * on ExoPlayer's TrackSelectionView. tabs and tabTypes must be filled in matching order before the
 * view is created, because the pager adapter reads both by position. Each tab fragment records the
 * user's disable flag and overrides as they change. Code such as SelectionClickListener later
 * reads those fields from tabs by renderer index. The instance is retained across configuration
 * changes, so its fields and collections outlive activity recreation.
 */
package com.alnelix.ui.player.utilities;

import static com.google.android.exoplayer2.C.TRACK_TYPE_AUDIO;
import static com.google.android.exoplayer2.C.TRACK_TYPE_TEXT;
import static com.google.android.exoplayer2.C.TRACK_TYPE_VIDEO;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alnelix.R;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.SafeClickDispatcher;
import com.alnelix.ui.library.LibraryClickListener;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionDialog extends DialogFragment {
    public static final int DEFAULT_ID = 0;

    public int title;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Keyed by renderer index. SparseArray keeps its keys sorted, so pager position n holds the
     * tab with the n-th smallest renderer index.
     */
    public final SparseArray<TrackSelectionFragment> tabs = new SparseArray<>();

    /**
     * Each tab's track type, in the same order as the positions in tabs; getPageTitle indexes it
     * by pager position, so the two must stay aligned.
     */
    public final ArrayList<Integer> tabTypes = new ArrayList<Integer>();

    /**
     * Retaining the instance keeps the title, listeners and tabs across activity recreation, since
     * they are plain fields rather than fragment arguments.
     */
    public TrackSelectionDialog() {
        setRetainInstance(true);
    }

    /**
     * True only for renderers that have at least one track group and are of video, audio or text
     * type; a metadata renderer never qualifies.
     */
    public static boolean hasVisibleTracks(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        return mappedTrackInfo.getTrackGroups(rendererIndex).length != 0
                && (mappedTrackInfo.getRendererType(rendererIndex) == TRACK_TYPE_VIDEO
                        || mappedTrackInfo.getRendererType(rendererIndex) == TRACK_TYPE_AUDIO
                        || mappedTrackInfo.getRendererType(rendererIndex) == TRACK_TYPE_TEXT);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // title is read as a string resource id, so it must be set before the dialog is created.
        AppCompatDialog dialog = new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);
        dialog.setTitle(this.title);
        return dialog;
    }

    public final class TrackPagerAdapter extends FragmentPagerAdapter {

        public TrackPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return TrackSelectionDialog.this.tabs.size();
        }

        @Override
        public final Fragment getItem(int position) {
            // valueAt works by sorted position, not by renderer index; see tabs.
            return TrackSelectionDialog.this.tabs.valueAt(position);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
          Resources resources = TrackSelectionDialog.this.getResources();
          switch (TrackSelectionDialog.this.tabTypes.get(position)) {
            case TRACK_TYPE_AUDIO:
                return resources.getString(R.string.audio);
            case TRACK_TYPE_TEXT:
                return resources.getString(R.string.substitles);
            case TRACK_TYPE_VIDEO:
                return resources.getString(R.string.video_qualities);
            default:
                // Any track type in tabTypes other than audio, text or video throws here once the
                // tab strip asks for titles.
                throw new IllegalArgumentException();
          }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.track_selection_dialog, container, false);
        TabLayout tabLayout = root.findViewById(R.id.track_selection_dialog_tab_layout);
        ViewPager viewPager = root.findViewById(R.id.track_selection_dialog_view_pager);
        Button cancel = root.findViewById(R.id.track_selection_dialog_cancel_button);
        Button ok = root.findViewById(R.id.track_selection_dialog_ok_button);

        TrackPagerAdapter pagerAdapter = new TrackPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With a single tab the tab strip is hidden, so only that one page shows.
        tabLayout.setVisibility((this.tabs.size() > 1) ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new LibraryClickListener(this, 5));
        ok.setOnClickListener(new SafeClickDispatcher(this, 4));

        return root;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);

        // dismissListener is called without a null check, so it must be set before the dialog can
        // be dismissed.
        this.dismissListener.onDismiss(dialogInterface);
    }

    public static final class TrackSelectionFragment extends Fragment implements TrackSelectionView.TrackSelectionListener {
        /**
         * The creator sets these fields before the view is built, and they are passed to
         * TrackSelectionView.init. They survive recreation only because the fragment is retained.
         */
        public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
        public int rendererIndex;
        public boolean isDisabled;
        public List<DefaultTrackSelector.SelectionOverride> overrides;
        public boolean allowAdaptiveSelections;
        public boolean allowMultipleOverrides;

        public TrackSelectionFragment() {
            setRetainInstance(true);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.exo_track_selection_dialog, container, false);
            TrackSelectionView selectionView = root.findViewById(R.id.exo_track_selection_view);
            // Shows the disable choice, whose state comes back as the disabled flag in
            // onTrackSelectionChanged.
            selectionView.setShowDisableOption(true);
            selectionView.setAllowMultipleOverrides(this.allowMultipleOverrides);
            selectionView.setAllowAdaptiveSelections(this.allowAdaptiveSelections);
            // null is passed for the comparator argument, and this fragment is registered as the
            // listener so that every edit flows back into its fields.
            selectionView.init(this.mappedTrackInfo, this.rendererIndex, this.isDisabled, this.overrides, null, this );

            return root;
        }

        @Override
        public void onTrackSelectionChanged(boolean disabled, List<DefaultTrackSelector.SelectionOverride> newOverrides) {
            // Keeps the view's latest state in fields so it can still be read from tabs after this
            // page's view is destroyed.
            this.isDisabled = disabled;
            this.overrides = newOverrides;
        }
    }

}
