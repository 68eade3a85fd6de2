/*
 * A WebView client whose behaviour is fixed at construction by kind. Kind 1 treats the wrapped
 * view as an AdModuleWebView: it clears its loaded flag on page start, runs an AdUrlHandler finish
 * step after the page loads and lets AdUrlHandler decide URL overriding. Kind 0 reports resource
 * errors through AdWebView.reportError. All other cases fall through to the base client.
 */
package ads2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class AdWebViewClient extends BaseWebViewClient {

  public final int kind;

  /**
   * This is the same view given to the base constructor; kind 1 casts it to AdModuleWebView, so a
   * kind 1 client built on another AdWebView fails with ClassCastException.
   */
  public final AdWebView handler;

  public AdWebViewClient(
    final AdWebView webView,
    final int kind
  ) {
    super(webView, 0);
    this.kind = kind;
    this.handler = webView;
  }

  @Override
  public void onPageStarted(
    final WebView webView,
    final String url,
    final Bitmap bitmap
  ) {
    switch (this.kind) {
      default: {
        super.onPageStarted(webView, url, bitmap);
        break;
      }
      // The page-loaded flag is cleared here instead of calling the base client.
      case 1: {
        ((AdModuleWebView) this.handler).pageLoaded = false;
        break;
      }
    }
  }

  @Override
  public void onPageFinished(
    final WebView webView,
    final String url
  ) {
    switch (this.kind) {
      default: {
        super.onPageFinished(webView, url);
        break;
      }
      case 1: {
        // Base handling runs first. A new AdUrlHandler is then built on each call, so no handler
        // state carries over between pages.
        super.onPageFinished(webView, url);

        final AdUrlHandler urlHandler = new AdUrlHandler((AdModuleWebView) this.handler);
        urlHandler.finish();
        break;
      }
    }
  }

  @Override
  public final void onReceivedError(
    final WebView webView,
    final WebResourceRequest request,
    final WebResourceError error
  ) {
    switch (this.kind) {
      case 0: {
        // A null error reports nothing. A null request or URL still reports, with failingUrl left
        // null.
        if (error != null) {
          final int errorCode = error.getErrorCode();
          final String description = error.getDescription().toString();
          String failingUrl = null;
          if (request != null) {
            final Uri requestUrl = request.getUrl();
            if (requestUrl != null) {
              failingUrl = requestUrl.toString();
            }
          }
          AdWebView.reportError(this.handler, errorCode, description, failingUrl);
        }
        break;
      }
      default: {
        super.onReceivedError(webView, request, error);
        break;
      }
    }
  }

  @Override
  public final void onReceivedError(
    final WebView webView,
    final int errorCode,
    final String description,
    final String url
  ) {
    // Only kind 0 suppresses this older code-based callback, so its errors come through the
    // WebResourceError overload alone, while other kinds get base handling for both overloads.
    switch (this.kind) {
      case 0: {
        // errors are reported through the WebResourceError callback
        break;
      }
      default: {
        super.onReceivedError(webView, errorCode, description, url);
        break;
      }
    }
  }

  @Override
  public boolean shouldOverrideUrlLoading(
    final WebView webView,
    final String url
  ) {
    switch (this.kind) {
      default: {
        return super.shouldOverrideUrlLoading(webView, url);
      }
      case 1: {
        final AdUrlHandler urlHandler = new AdUrlHandler((AdModuleWebView) this.handler);
        // The handler's boolean is returned as is, and true means the WebView does not load url
        // itself.
        return urlHandler.shouldHandle(url);
      }
    }
  }
}
