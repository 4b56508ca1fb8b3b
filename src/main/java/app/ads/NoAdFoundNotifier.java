package app.ads;

/**
 * Runs on the main looper. The manager checks that the listener is non-null only at post time.
 */
class NoAdFoundNotifier implements Runnable {
    final InterstitialAdManager owner;

    NoAdFoundNotifier(InterstitialAdManager c) {
        owner = c;
    }

    @Override
    public void run() {
        owner.listener.noAdFound();
    }
}
