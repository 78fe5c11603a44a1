/*
 * Logs the given string at info level under tag Echo, then returns it unchanged.
 */
package eu.syrira.aktivan.pedometer;

import android.util.Log;

public class Pedometer {

  public String echo(String value) {
    Log.i("Echo", value);
    return value;
  }
}
