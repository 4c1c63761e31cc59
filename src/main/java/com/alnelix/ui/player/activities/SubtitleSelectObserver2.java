/*
 * Takes a subtitle list emitted by an RxJava stream, keeps only usable SRT entries and shows them
 * in a cancelable dialog for the user to pick. onNext filters the list, adds two rows per kept
 * entry and builds one label per row. It then hands the rows to a MultiDialogClickListener created
 * with this observer. onError shows a short toast with the no-subtitles text. The player field is
 * public, which lets classes built around this observer, such as the subtitle loaders, reach the
 * activity.
 */
package com.alnelix.ui.player.activities;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.model.substitles.Subtitle2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SubtitleSelectObserver2 implements io.reactivex.rxjava3.core.Observer<List<Subtitle2>> {
        public SubtitleSelectObserver2(IxvaRiaMainPlayer player) {
            this.player = player;
        }
        public final IxvaRiaMainPlayer player;

        @Override
        public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

        }

        @Override
        public final void onNext(List<Subtitle2> subtitlesUrl) {
            ArrayList<Subtitle2> subtitles = new ArrayList<>();
            int size = subtitlesUrl.size();
            for (int i = 0; i < size; i++) {
                Subtitle2 subtitle = subtitlesUrl.get(i);
                // An entry is kept only if country, type, status and file are non-null, type
                // equals "srt" and status equals "1".
                if (subtitle.getCountry() != null && subtitle.getType() != null
                        && !subtitle.getType().isEmpty() && subtitle.getType().equals("srt") && subtitle.getStatus() !=null && subtitle.getStatus().equals("1") && subtitle.getFile() != null) {

                    // Each kept subtitle adds two entries, a copy built from id, lang, country (as
                    // its label) and url, followed by the original. Two matches therefore give four rows.
                    Subtitle2 zSubtitle = new Subtitle2(subtitle.getId(), subtitle.getLang(), subtitle.getCountry(), subtitle.getUrl());
                    subtitles.add(zSubtitle);
                    subtitles.add(subtitle);
                }
            }

            // labels[j] lines up with subtitles.get(j), so a tapped row's index also indexes the
            // list given to the click listener.
            String[] labels = new String[subtitles.size()];
            for (int j = 0; j < subtitles.size(); j++) {
                labels[j] = subtitles.get(j).getLang();
            }


            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.select_subs);
            builder.setCancelable(true);

            // If no entry passes the filter, labels is empty and the dialog still opens, showing
            // only its title.
            builder.setItems(labels, new MultiDialogClickListener( this,subtitles,0));


            builder.show();
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public final void onError(@NotNull Throwable t) {
            Toast.makeText(player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
        }

        @Override
        public final void onComplete() {

        }
    }
