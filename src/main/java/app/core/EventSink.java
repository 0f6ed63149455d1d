/*
 * Declares a sink that dispatches single events and sends view-model batches.
 */
package app.core;

import b9.h60;

import java.util.List;

public interface EventSink {
    <T> void dispatchEvent(T obj, h60 handler);

    void sendBatch(AllViewModel model, int index, List<AllViewModel> models, AllViewModel other);
}
