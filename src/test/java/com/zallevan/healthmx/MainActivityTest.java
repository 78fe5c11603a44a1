/*
 * Robolectric tests that build MainActivity and take its Capacitor bridge and shadow WebView,
 * which are rebuilt before each test. One test checks the first loaded URL; the other posts a raw
 * plugin message and checks the echoed value reaches JavaScript and the "Echo" log.
 */
package com.zallevan.healthmx;

import static org.junit.Assert.*;

import com.getcapacitor.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  Bridge bridge;
  ShadowWebView webView;

  @Before
  public void start() {
    var info = new android.content.pm.PackageInfo();
    info.packageName = "com.android.webview";
    info.versionName = "120";
    // Robolectric has no real WebView provider, so a package with a version is set before the
    // activity is built.
    ShadowWebView.setCurrentWebViewPackage(info);
    bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
    webView = Shadows.shadowOf(bridge.getWebView());
  }

  @Test
  public void startLoadsWebPage() {
    assertEquals("https://localhost", webView.getLastLoadedUrl());
  }

  @Test
  public void echoResolvesSameValue() throws Exception {
    ((MessageHandler) webView.getJavascriptInterface("androidBridge")).postMessage(
      "{\"callbackId\":\"1\",\"pluginId\":\"Pedometer\",\"methodName\":\"echo\",\"options\":{\"value\":\"99\"}}");
    // The no-op task queues behind the posted message, so waiting on it means the plugin call has
    // run.
    var done = new java.util.concurrent.FutureTask<>(() -> null);
    bridge.execute(done);
    done.get();
    // Flushes main-looper work so the JavaScript carrying the result has been evaluated before
    // asserting.
    ShadowLooper.idleMainLooper();
    assertTrue(webView.getLastEvaluatedJavascript().contains("{\"value\":\"99\"}"));
    assertEquals("99", ShadowLog.getLogsForTag("Echo").get(0).msg);
  }
}
