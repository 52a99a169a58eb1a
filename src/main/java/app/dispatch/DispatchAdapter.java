/*
 * Holds one target and a kind selector so a single object can serve seven callback interfaces,
 * each method casting target to what it needs. Only accept, attachCompleter and onActivityResult
 * switch on kind. score, invoke, onClose and onRefresh ignore kind and always read target as one
 * fixed type. The activity-result branches read data from the result, update a view model,
 * database-backed state or a cache, and return nothing.
 */
package app.dispatch;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.hutool.core.lang.Filter;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ReflectUtil;

import codecs.CodecInfo;
import codecs.CodecRegistry;

import com.google.android.exoplayer2.metadata.Metadata;

import kotlin.Pair;

import futures.PendingFuture;

import io.legado.app.data.AppDatabaseKt;
import io.legado.app.data.entities.Book;
import io.legado.app.ui.book.info.BookInfoActivity;
import io.legado.app.ui.book.info.BookInfoViewModel;
import io.legado.app.ui.book.read.ReadBookActivity;
import io.legado.app.ui.book.read.ReadBookViewModel;
import io.legado.app.ui.book.toc.TocActivity;
import io.legado.app.ui.browser.WebViewActivity;
import io.legado.app.ui.document.HandleFileContract;
import io.legado.app.ui.main.MainViewModel;
import io.legado.app.ui.main.bookshelf.style1.books.BooksFragment;
import io.legado.app.utils.ViewExtensionsKt;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;

import media.PlaybackHost;
import media.TrackFormat;

import support.ListenerQueue;

import ui.FileCache;

public final class DispatchAdapter implements CallbackToFutureAdapter.Resolver, Filter, ListenerQueue.Event, CodecRegistry.Scorer, ActivityResultCallback, SearchView.OnCloseListener, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final boolean accept(Object obj) {
        switch (this.kind) {
            case 2:
                // Kind 2 filters map entries against the target array. Every other kind reads
                // target as a HashSet and obj as a Method.
                return MapUtil.c((Object[]) this.target, (Map.Entry) obj);
            default:
                return ReflectUtil.c((HashSet) this.target, (Method) obj);
        }
    }

    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                // Kind 0 resolves the completer through Camera2CameraControl. Any other kind reads
                // target as a PendingFuture.
                return Camera2CameraControl.h((Camera2CameraControl) this.target, completer);
            default:
                return Futures.a((PendingFuture) this.target, completer);
        }
    }

    // 1 when the codec supports the format, 0 when it does not, -1 when the query fails.
    @Override
    public final int score(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        TrackFormat format = (TrackFormat) this.target;
        // score starts at -1 so that a QueryException thrown by supports leaves that value in
        // place. For example, a codec that throws for the format scores -1, while one that simply
        // rejects it scores 0.
        int score = -1;
        try {
            score = codecInfo.supports(format) ? 1 : 0;
        } catch (CodecRegistry.QueryException unused) {
        }
        return score;
    }

    /**
     * target holds the Metadata handed to each listener; kind is never read.
     */
    public final void invoke(Object obj) {
        ((PlaybackHost.Listener) obj).onMetadata((Metadata) this.target);
    }

    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 6:
                BookInfoActivity bookInfoActivity = (BookInfoActivity) this.target;
                ActivityResult activityResult = (ActivityResult) obj;
                // Only RESULT_OK leads to a reload; any other result code leaves the shown book
                // unchanged.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    BookInfoViewModel model = bookInfoActivity.getViewModel();
                    Book value = model.bookData.getValue();
                    if (value != null) {
                        // The book is fetched again from the database by its URL so that changes
                        // made in the launched screen appear. If no row is found, bookData keeps
                        // its old value. postValue is used so the update can be delivered from a
                        // thread other than the main one.
                        Book book = AppDatabaseKt.getAppDb().getBookDao().getBook(value.getBookUrl());
                        if (book != null) {
                            model.bookData.postValue(book);
                        }
                    }
                    return;
                }
                return;
            case 7:
                ReadBookActivity readBookActivity = (ReadBookActivity) this.target;
                Pair pair = (Pair) obj;
                if (pair != null) {
                    // The pair's two numbers are converted to ints and passed to jumpTo, with null
                    // and 4 as the remaining arguments. A null pair does nothing.
                    ReadBookViewModel.jumpTo(readBookActivity.getViewModel(), ((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue(), null, 4);
                    return;
                }
                return;
            default:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                HandleFileContract.Result result = (HandleFileContract.Result) obj;
                Uri uri = result.uri;
                if (uri != null) {
                    // The chosen URI string is saved twice: in the default FileCache under the
                    // activity's cacheKey, and through the view model against originUrl. A null
                    // uri skips both.
                    FileCache cache = FileCache.Companion.getDefault(FileCache.Companion, null, 0L, 0, false, 15);
                    cache.put(webViewActivity.cacheKey, uri.toString());
                    webViewActivity.getViewModel().store(webViewActivity.originUrl, uri.toString());
                    return;
                }
                return;
        }
    }

    public final boolean onClose() {
        TocActivity tocActivity = (TocActivity) this.target;
        ViewExtensionsKt.show(tocActivity.tabLayout);
        // The tab layout becomes visible again when the search view closes. Returning false keeps
        // SearchView's own close handling.
        return false;
    }

    public final void onRefresh() {
        BooksFragment booksFragment = (BooksFragment) this.target;
        // The refresh indicator is switched off before the refresh starts. The refresh then covers
        // the adapter's current items.
        booksFragment.getBinding().refreshLayout.setRefreshing(false);
        ((MainViewModel) booksFragment.mainViewModelDelegate.getValue()).refresh(booksFragment.getAdapter().getItems());
    }
}
