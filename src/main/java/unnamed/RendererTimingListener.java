/*
 * Measures how long a RENDERER-type renderer stays open. onRendererStarted stores the current time
 * in timingTracker, and a later close or failure records the current time minus that start. The
 * RENDERER_TIMING_ENABLED flag is read from ConfigStore on every event, and resumes are ignored.
 */
package unnamed;

/**
 * Listens for renderer lifecycle events and tracks timing metrics.
 */
public final class RendererTimingListener implements RendererListener {

    public final TimingTracker timingTracker;

    public RendererTimingListener(final TimingTracker timingTracker) {
        this.timingTracker = timingTracker;
    }

    @Override
    public void onRendererStarted(
            final RendererType rendererType,
            final String moduleId) {
        final boolean instrumentationEnabled = ConfigStore.instance().getValue(Flags.RENDERER_TIMING_ENABLED);
        if (instrumentationEnabled && RendererType.RENDERER == rendererType) {
            timingTracker.markStart(SystemClock.current().millis());
        }
    }

    @Override
    public void onRendererResumed(
            final RendererType rendererType,
            final String moduleId) {
    }

    @Override
    public void onRendererClosed(
            final RendererType rendererType,
            final String moduleId) {
        final boolean instrumentationEnabled = ConfigStore.instance().getValue(Flags.RENDERER_TIMING_ENABLED);
        // A start time of 0 counts as never started, so a close with no earlier start records
        // nothing. For example, a start at 1000 ms and a close at 1450 ms record 450.
        if (instrumentationEnabled && RendererType.RENDERER == rendererType
                && timingTracker.getStartTime() != 0L) {
            timingTracker.recordDuration(SystemClock.current().millis() - timingTracker.getStartTime()
            );
        }
    }

    @Override
    public void onRendererFailed(
            final RendererType rendererType,
            final String moduleId,
            final Throwable error) {
        final boolean instrumentationEnabled = ConfigStore.instance().getValue(Flags.RENDERER_TIMING_ENABLED);
        // A failure records elapsed time exactly as a close does, so failed renders are timed as
        // well.
        if (instrumentationEnabled && RendererType.RENDERER == rendererType
                && timingTracker.getStartTime() != 0L) {
            timingTracker.recordDuration(SystemClock.current().millis() - timingTracker.getStartTime()
            );
        }
    }
}
