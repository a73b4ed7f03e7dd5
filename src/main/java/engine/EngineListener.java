package engine;

/**
 * Told by the download engine when its last running download has ended.
 */
public interface EngineListener {

    void onAllFinished();
}
