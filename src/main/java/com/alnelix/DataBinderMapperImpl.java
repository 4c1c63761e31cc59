/*
 * Maps the app's binding layouts to binding objects for the androidx data binding library.
 * getLayoutId turns a root view's tag such as "layout/item_fav_0" into a layout id, and
 * getDataBinder switches on such an id to construct the matching binding around that root.
 * convertBrIdToString names the BR property ids, and collectDependencies adds the library's base
 * adapters mapper. The class holds no fields, so every call is independent and the order of calls
 * does not matter beyond getLayoutId producing the id that getDataBinder expects.
 */
package com.alnelix;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's binding mapper: each binding layout id to its binding class. A binding layout's root
 * carries the tag "layout/NAME_0", which names the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds a new binding for a single inflated root, passing the component and view straight to
   * the binding's constructor. A null tag means the view did not come from a binding layout, so
   * null is returned before the id is looked at. Any non-null tag passes this check whatever its
   * text, and only layoutId chooses the class. For example, R.layout.item_comment yields a
   * CommentItemBinding over that view, and an id not listed here yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag is read only for this null test; its content is not compared against layoutId.
    final Object tag = view.getTag();
    if (tag == null) {
      return null;
    }
    // Each case constructs a fresh binding per call, so two calls for the same view produce two
    // distinct binding objects. Adding a binding layout means adding a case here and a matching
    // tag case in getLayoutId.
    switch (layoutId) {
      case R.layout.activity_embed:
        return new com.alnelix.databinding.WebViewBindingImpl(component, view);
      case R.layout.activity_main:
        return new com.alnelix.databinding.MainBinding2(component, view);
      case R.layout.activity_splash:
        return new com.alnelix.databinding.SplashBinding(component, view);
      case R.layout.browse_fragment:
        return new com.alnelix.databinding.MainPagerBinding(component, view);
      case R.layout.browser_address_bar:
        return new com.alnelix.databinding.BrowserAddressBarBindingImpl(component, view);
      case R.layout.browser_progress_bar:
        return new com.alnelix.databinding.DownloadProgressBinding(component, view);
      case R.layout.dialog_edit_bookmark:
        return new com.alnelix.databinding.UrlInputBinding(component, view);
      case R.layout.fragment_download_list:
        return new com.alnelix.databinding.DownloadsBinding(component, view);
      case R.layout.fragment_favourite_movies:
        return new com.alnelix.databinding.FavouriteFragmentBindingImpl(component, view);
      case R.layout.fragment_search:
        return new com.alnelix.databinding.SearchFragmentBinding(component, view);
      case R.layout.fragment_streaming:
        return new com.alnelix.databinding.MovieListBindingImpl(component, view);
      case R.layout.fragment_upcoming:
        return new com.alnelix.databinding.FragmentUpcomingBindingImpl(component, view);
      case R.layout.item_browser_bookmarks_list:
        return new com.alnelix.databinding.NameUrlItemBindingImpl(component, view);
      case R.layout.item_cast_detail:
        return new com.alnelix.databinding.MovieDetailBinding5(component, view);
      case R.layout.item_comment:
        return new com.alnelix.databinding.CommentItemBinding(component, view);
      case R.layout.item_download:
        return new com.alnelix.databinding.DownloadItemBinding(component, view);
      case R.layout.item_fav:
        return new com.alnelix.databinding.HistoryItemBinding2(component, view);
      case R.layout.item_filmographie:
        return new com.alnelix.databinding.MovieItemBinding3(component, view);
      case R.layout.item_media:
        return new com.alnelix.databinding.ItemMediaBindingImpl(component, view);
      case R.layout.item_movie:
        return new com.alnelix.databinding.MovieGridItemBinding3(component, view);
      case R.layout.item_movie_detail:
        return new com.alnelix.databinding.MovieDetailBinding2(component, view);
      case R.layout.item_network:
        return new com.alnelix.databinding.PaymentCardBindingImpl(component, view);
      case R.layout.item_pinned:
        return new com.alnelix.databinding.MovieItemBinding5(component, view);
      case R.layout.item_plans:
        return new com.alnelix.databinding.PlanBinding(component, view);
      case R.layout.item_popular_casters:
        return new com.alnelix.databinding.CastGridItemBinding(component, view);
      case R.layout.item_relateds:
        return new com.alnelix.databinding.ItemRelatedsBindingImpl(component, view);
      case R.layout.item_show_streaming:
        return new com.alnelix.databinding.MovieItemBinding2(component, view);
      case R.layout.item_show_streaming_home:
        return new com.alnelix.databinding.HistoryItemBinding3(component, view);
      case R.layout.player_layout:
        return new com.alnelix.databinding.PlayerLayoutBinding(component, view);
      case R.layout.player_options:
        return new com.alnelix.databinding.PlayerOptionsBinding(component, view);
      case R.layout.item_stream:
        return new com.alnelix.databinding.MoviePremiumBinding(component, view);
      case R.layout.item_stream_detail:
        return new com.alnelix.databinding.MovieDetailBindingImpl(component, view);
      case R.layout.item_streaming_twolines:
        return new com.alnelix.databinding.SimpleItemBinding2Impl(component, view);
      case R.layout.item_upcoming:
        return new com.alnelix.databinding.MovieCardBinding(component, view);
      case R.layout.layout_episodes_fragment:
        return new com.alnelix.databinding.MoviesFilterBinding(component, view);
      case R.layout.layout_genres:
        return new com.alnelix.databinding.FilterBinding(component, view);
      case R.layout.layout_networks:
        return new com.alnelix.databinding.RecyclerViewBinding(component, view);
      case R.layout.list_item_cast:
        return new com.alnelix.databinding.CastItemBinding(component, view);
      case R.layout.main_toolbar:
        return new com.alnelix.databinding.ToolbarLogoBinding(component, view);
      case R.layout.media_item:
        return new com.alnelix.databinding.MediaItemBindingImpl(component, view);
      case R.layout.row_item_choosed:
        return new com.alnelix.databinding.ItemInfoBindingImpl(component, view);
      case R.layout.row_player_episodes:
        return new com.alnelix.databinding.EpisodeItemBinding(component, view);
      case R.layout.row_player_livetv:
        return new com.alnelix.databinding.EpisodeViewBinding(component, view);
      case R.layout.row_seasons2:
        return new com.alnelix.databinding.EpisodeCardBindingImpl(component, view);
      case R.layout.upcoming_titles_overview:
        return new com.alnelix.databinding.MovieDetailBindingImpl2(component, view);
      case R.layout.fragment_home:
        return new com.alnelix.databinding.HomeBinding(component, view);
      case R.layout.item_featured:
        return new com.alnelix.databinding.ItemFeaturedBindingImpl(component, view);
      case R.layout.nav_header_home:
        return new com.alnelix.databinding.NavHeaderHomeBindingImpl(component, view);
      case R.layout.item_serie_detail:
        return new com.alnelix.databinding.SerieDetailBinding(component, view);
      case R.layout.activity_settings:
        return new com.alnelix.databinding.ActivitySettingsBinding(component, view);
    }
    // Reached for layout ids with no case above, such as plain layouts that have no binding class.
    return null;
  }

  /**
   * Variant for a root made of several views. Every path returns null, so the library gets no
   * binding from this mapper for multi-view roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding layout of the app has a merge root.
    if (views == null || views.length == 0) {
      // An empty or missing array returns null, the same result as a non-empty one.
      return null;
    }
    return null;
  }

  /**
   * Resolves a root tag to its layout id by exact string match. Only the "_0" suffix is listed, so
   * "layout/item_fav_0" gives R.layout.item_fav while "layout/item_fav_1" or "item_fav" falls
   * through to 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the switch because a switch on a null String throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Each tag string must match the layout name in getDataBinder's cases; a tag resolved here but
    // missing there gets no binding.
    switch (tag) {
      case "layout/activity_embed_0":
        return R.layout.activity_embed;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/browse_fragment_0":
        return R.layout.browse_fragment;
      case "layout/browser_address_bar_0":
        return R.layout.browser_address_bar;
      case "layout/browser_progress_bar_0":
        return R.layout.browser_progress_bar;
      case "layout/dialog_edit_bookmark_0":
        return R.layout.dialog_edit_bookmark;
      case "layout/fragment_download_list_0":
        return R.layout.fragment_download_list;
      case "layout/fragment_favourite_movies_0":
        return R.layout.fragment_favourite_movies;
      case "layout/fragment_search_0":
        return R.layout.fragment_search;
      case "layout/fragment_streaming_0":
        return R.layout.fragment_streaming;
      case "layout/fragment_upcoming_0":
        return R.layout.fragment_upcoming;
      case "layout/item_browser_bookmarks_list_0":
        return R.layout.item_browser_bookmarks_list;
      case "layout/item_cast_detail_0":
        return R.layout.item_cast_detail;
      case "layout/item_comment_0":
        return R.layout.item_comment;
      case "layout/item_download_0":
        return R.layout.item_download;
      case "layout/item_fav_0":
        return R.layout.item_fav;
      case "layout/item_filmographie_0":
        return R.layout.item_filmographie;
      case "layout/item_media_0":
        return R.layout.item_media;
      case "layout/item_movie_0":
        return R.layout.item_movie;
      case "layout/item_movie_detail_0":
        return R.layout.item_movie_detail;
      case "layout/item_network_0":
        return R.layout.item_network;
      case "layout/item_pinned_0":
        return R.layout.item_pinned;
      case "layout/item_plans_0":
        return R.layout.item_plans;
      case "layout/item_popular_casters_0":
        return R.layout.item_popular_casters;
      case "layout/item_relateds_0":
        return R.layout.item_relateds;
      case "layout/item_show_streaming_0":
        return R.layout.item_show_streaming;
      case "layout/item_show_streaming_home_0":
        return R.layout.item_show_streaming_home;
      case "layout/player_layout_0":
        return R.layout.player_layout;
      case "layout/player_options_0":
        return R.layout.player_options;
      case "layout/item_stream_0":
        return R.layout.item_stream;
      case "layout/item_stream_detail_0":
        return R.layout.item_stream_detail;
      case "layout/item_streaming_twolines_0":
        return R.layout.item_streaming_twolines;
      case "layout/item_upcoming_0":
        return R.layout.item_upcoming;
      case "layout/layout_episodes_fragment_0":
        return R.layout.layout_episodes_fragment;
      case "layout/layout_genres_0":
        return R.layout.layout_genres;
      case "layout/layout_networks_0":
        return R.layout.layout_networks;
      case "layout/list_item_cast_0":
        return R.layout.list_item_cast;
      case "layout/main_toolbar_0":
        return R.layout.main_toolbar;
      case "layout/media_item_0":
        return R.layout.media_item;
      case "layout/row_item_choosed_0":
        return R.layout.row_item_choosed;
      case "layout/row_player_episodes_0":
        return R.layout.row_player_episodes;
      case "layout/row_player_livetv_0":
        return R.layout.row_player_livetv;
      case "layout/row_seasons2_0":
        return R.layout.row_seasons2;
      case "layout/upcoming_titles_overview_0":
        return R.layout.upcoming_titles_overview;
      case "layout/fragment_home_0":
        return R.layout.fragment_home;
      case "layout/item_featured_0":
        return R.layout.item_featured;
      case "layout/nav_header_home_0":
        return R.layout.nav_header_home;
      case "layout/item_serie_detail_0":
        return R.layout.item_serie_detail;
      case "layout/activity_settings_0":
        return R.layout.activity_settings;
    }
    // 0 is never a valid resource id, so callers can treat it as "not a binding layout".
    return 0;
  }

  /**
   * Reverse lookup from a BR id to its field name in BR, e.g. 27 gives "viewModel" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BR ids must stay distinct because duplicate constant case labels do not compile; the ids are
    // not contiguous.
    switch (localId) {
      case BR._all:
        return "_all";
      case BR.url:
        return "url";
      case BR.name:
        return "name";
      case BR.commentText:
        return "commentText";
      case BR.wifiOnly:
        return "wifiOnly";
      case BR.autoStart:
        return "autoStart";
      case BR.encrypt:
        return "encrypt";
      case BR.viewModel:
        return "viewModel";
      case BR.browserState:
        return "browserState";
      case BR.playerModel:
        return "playerModel";
      case BR.selectedFile:
        return "selectedFile";
      case BR.showEmptyState:
        return "showEmptyState";
    }
    // Ids without a name, such as 2 or anything from 5 to 17, return null rather than a
    // placeholder.
    return null;
  }

  /**
   * Returns the other mappers whose layouts and ids are resolved alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the one mapper added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data binding library's base adapters mapper is a new instance on each call and is the
    // only dependency listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
