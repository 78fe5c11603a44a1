/*
 * Registers a Capacitor plugin named Pedometer whose echo call passes its "value" string to a
 * Pedometer instance and resolves with the result under "value".
 */
package eu.syrira.aktivan.pedometer;

import com.getcapacitor.*;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "Pedometer")
public class PedometerPlugin extends Plugin {

  private Pedometer implementation = new Pedometer();

  @PluginMethod
  public void echo(PluginCall call) {
    call.resolve(new JSObject().put("value", implementation.echo(call.getString("value"))));
  }
}
