package com.alnelix.ui.downloadmanager.core.filter;

import com.alnelix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import io.reactivex.functions.Predicate;

/**
 * RxJava predicate over InfoAndPieces whose test may throw checked exceptions. It is raw: its
 * implementers test(Object) and cast.
 */
public interface InfoAndPiecesFilter extends Predicate {
}
