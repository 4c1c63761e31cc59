/*
 * Receives a list of subtitles from an RxJava stream, keeps those that pass its checks, and shows
 * them in a dialog titled by select_subs. Row labels come from each kept subtitle's label. A tap
 * is handled by a DialogClickListener given this observer, the kept list and mode 1. A stream
 * error shows a short toast instead.
 */
package com.alnelix.ui.player.activities;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.model.substitles.Subtitle2;
import com.alnelix.ui.moviedetails.DialogClickListener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class SubtitleSelectObserver implements Observer<List<Subtitle2>>
{
    public final IxvaRiaMainPlayer player;

    public SubtitleSelectObserver(IxvaRiaMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    /**
     * Each emission builds a new dialog, so a stream that emits twice shows two dialogs.
     */
    @Override
    public void onNext(final List<Subtitle2> list) {
        final ArrayList<Subtitle2> data = new ArrayList<Subtitle2>();
        for (final Subtitle2 subtitle : list) {
            // Relies on Subtitle2 equality, so an entry equal to one already kept is skipped.
            if (data.contains(subtitle)) {
                continue;
            }
            if (subtitle.getUrl() == null) {
                continue;
            }
            if (subtitle.getFormat() == null) {
                continue;
            }
            if (subtitle.getFormat().isEmpty()) {
                continue;
            }
            // Only an exact lowercase srt format passes; "SRT" or "vtt" is skipped.
            if (!Objects.equals(subtitle.getFormat(), "srt")) {
                continue;
            }
            // A subtitle is kept only when its status is the text "1" and it has a source. A
            // status of "0" or a null source drops it.
            if (subtitle.getStatus() != null
                    && subtitle.getStatus().equals("1")
                    && subtitle.getSource() != null) {
                final String label = subtitle.getLabel();
                final String language = subtitle.getLanguage();
                final String url = subtitle.getUrl();
                final String id = subtitle.getId();
                data.add(new Subtitle2(id, language, label, url));
                data.add(subtitle);
            }
        }
        // The labels array matches data index for index, so a tapped row index picks the subtitle
        // at the same position.
        final String[] stringList = new String[data.size()];
        for (int i = 0; i < data.size(); ++i) {
            stringList[i] = data.get(i).getLabel();
        }
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(stringList, new DialogClickListener(this, data, 1));
        builder.show();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
