package eu.syrira.aktivan.pedometer;

public final class R {
    private R() {}

}
