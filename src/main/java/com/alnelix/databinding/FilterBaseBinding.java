/*
 * Holds the views of a filter screen: two filter buttons with their selected-genre labels, two
 * spinners, a result list, and a noMoviesFound block with its noResults text. Each reference is
 * final and set once by the constructor, and the class declares no bound variables.
 */
package com.alnelix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class FilterBaseBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;
   public final LinearLayout filterBtn;
   public final LinearLayout filterBtnAllGenres;
   public final LinearLayout noMoviesFound;
   public final TextView noResults;
   public final SmartMaterialSpinner planetsSpinner;
   public final SmartMaterialSpinner planetsSpinnerSort;
   public final RecyclerView recyclerView;
   public final TextView selectedGenre;
   public final TextView selectedGenreLeft;

   public FilterBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, LinearLayout filterBtn, LinearLayout filterBtnAllGenres, LinearLayout noMoviesFound, TextView noResults, SmartMaterialSpinner planetsSpinner, SmartMaterialSpinner planetsSpinnerSort, RecyclerView recyclerView, TextView selectedGenre, TextView selectedGenreLeft) {
      // A local field count of 0 leaves nothing for field-change tracking to observe.
      super(_bindingComponent, _root, 0);
      this.rootLayout = rootLayout;
      this.filterBtn = filterBtn;
      this.filterBtnAllGenres = filterBtnAllGenres;
      this.noMoviesFound = noMoviesFound;
      this.noResults = noResults;
      this.planetsSpinner = planetsSpinner;
      this.planetsSpinnerSort = planetsSpinnerSort;
      this.recyclerView = recyclerView;
      this.selectedGenre = selectedGenre;
      this.selectedGenreLeft = selectedGenreLeft;
   }
}
