/*
 * Shows favourite anime entries, each with a backdrop image and two tap targets: the poster goes
 * to ActionClickListener with code 8 and the favourite frame to AnimeActionClickListener with code
 * 9, each given the holder and the entry. Holders expose the adapter through outerAdapter(), which
 * MediaClickObserver uses to reach context. LibraryRepository comes through the constructor, while
 * animes, context and mediaRepository are public fields set by the owner.
 */
package com.alnelix.ui.mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.repository.LibraryRepository;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.databinding.FavItemBinding;
import com.alnelix.ui.animes.AnimeActionClickListener;
import com.alnelix.ui.casts.ActionClickListener;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class AnimeListAdapter extends RecyclerView.Adapter {
    public final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public List<Animes> animes;

    /**
     * Not set by the constructor; it must be assigned before rows bind, since loadImage and
     * MediaClickObserver use it.
     */
    public Context context;
    public final LibraryRepository repository;
    /** Removes an anime from the stored favourites when it leaves this list (set by the screen). */
    public MediaRepository mediaRepository;

    public AnimeListAdapter(LibraryRepository repository) {
        this.repository = repository;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never indexes a missing list.
        if (animes != null) {
            return animes.size();
        } else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Animes anime = animes.get(position);

        ((AnimeViewHolder) holder).binding.posterImageView.setOnClickListener(new ActionClickListener((AnimeViewHolder) holder, anime, 8));

        ((AnimeViewHolder) holder).binding.favFrame.setOnClickListener(new AnimeActionClickListener((AnimeViewHolder) holder, anime, 9));


        AppUtils.loadImage(context, ((AnimeViewHolder) holder).binding.backdropImageView, anime.getImageUrl());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FavItemBinding binding
                = FavItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new AnimeViewHolder(binding);
    }

    public final class AnimeViewHolder extends RecyclerView.ViewHolder {
        /** The view type's index; read by the dispatchers as the holder's class-init marker. */
        public static final int typeIndex = 0;
        public final FavItemBinding binding;

        public AnimeViewHolder(FavItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Gives click handlers that hold only the holder access to the adapter's context and
         * repositories.
         */
        public AnimeListAdapter outerAdapter() {
            return AnimeListAdapter.this;
        }


    }
}
