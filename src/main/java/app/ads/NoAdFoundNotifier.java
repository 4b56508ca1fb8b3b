package app.ads;

/**
 * Runs on the main looper. The manager checks that the listener is non-null only at post time.
 */
class NoAdFoundNotifier implements Runnable {
    final InterstitialAdManager owner;

    NoAdFoundNotifier(InterstitialAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.listener.noAdFound();
    }
}
