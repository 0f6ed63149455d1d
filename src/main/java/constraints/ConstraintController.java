package constraints;

import androidx.work.Logger;
import model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.constraints.ConstraintListener;
import trackers.ConstraintTracker;
import trackers.TrackerTags;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for one constraint type. It keeps the work specs that need the constraint and tells
 * the listener whether the tracked state allows them.
 */
public abstract class ConstraintController<T> implements ConstraintListener<T> {
    public final ArrayList<WorkSpec> matchingWorkSpecs;
    public final ArrayList<String> matchingWorkSpecIds;
    public final ConstraintTracker<T> tracker;
    public OnConstraintsStateChangedListener listener;
    public T state;

    /**
     * 子类判断 workSpec 对象是否受当前约束控制，在 replaceAll 中调用
     *
     * @param workSpec 要判断的 WorkSpec
     * @return 是否在约束条件中
     */
    public abstract boolean isWorkSpecConstrained(WorkSpec workSpec);

    /**
     * 判断给定的状态值是否处于受约束（阻塞）的状态
     *
     * @param value 当前监听到的状态值
     * @return 是否受约束
     */
    public abstract boolean isConstrainedState(T value);

    /**
     * 初始化操作，初始化 监听对象
     *
     * @param tracker 被监听的数据
     */
    public ConstraintController(ConstraintTracker<T> tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
        this.matchingWorkSpecs = new ArrayList<>();
        this.matchingWorkSpecIds = new ArrayList<>();
    }


    /**
     * 替换匹配的 WorkSpec 列表：有匹配时注册到 tracker，否则从 tracker 移除
     *
     */
    public final void replaceAll(Iterable<WorkSpec> workSpecs) {
        Intrinsics.checkNotNullParameter(workSpecs, "workSpecs");
        // Both lists are rebuilt from scratch on each call, so a spec missing from the new input
        // stops being reported.
        matchingWorkSpecs.clear();
        matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {//从传入的列表中 筛选出与当前约束类型对应的对象
            if (isWorkSpecConstrained(workSpec)) {
                matchingWorkSpecs.add(workSpec);
            }
        }
        // The ids keep the same order as matchingWorkSpecs.
        for (WorkSpec workSpec : matchingWorkSpecs) {
            matchingWorkSpecIds.add(workSpec.id);
        }
        // With no matching specs, detach from the tracker so its changes stop reaching this
        // controller.
        if (matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this);
        } else {
            // Registration happens under the tracker lock, so the first-listener check and the
            // initial read are done as one step.
            synchronized (tracker.lock) {
                // Only a newly added listener triggers the initial read and the callback below.
                if (tracker.listeners.add(this)) {
                    // 第一个监听者加入时读取初始状态并开始跟踪
                    if (tracker.listeners.size() == 1) {
                        // The first listener reads the current state before tracking starts, so it
                        // has a value straight away.
                        tracker.currentState = tracker.readSystemState();
                        Logger.get().debug(TrackerTags.TAG, tracker.getClass().getSimpleName() + ": initial state = " + tracker.currentState);
                        tracker.startTracking();
                    }
                    onConstraintChanged(tracker.currentState);
                }
            }
        }
        // This runs even when already registered, so a changed set of specs is reported with the
        // last known state.
        notifyListeners(listener, state);
    }


    @Override
    public final void onConstraintChanged(T value) {
        state = value;
        notifyListeners(listener, state);
    }

    /**
     * 判断当前监听到的结果是否满足约束条件，并通知 listener
     */
    public final void notifyListeners(OnConstraintsStateChangedListener listener, T value) {
        // 没有匹配的 WorkSpec 或没有 listener 时不通知
        if (matchingWorkSpecs.isEmpty() || listener == null) return;

        // A null state means nothing has been read yet, and it counts as not met.
        if (value == null || isConstrainedState(value)) {
            listener.onAllConstraintsNotMet(matchingWorkSpecs);
        } else {
            listener.onAllConstraintsMet(matchingWorkSpecs);
        }
    }

    public interface OnConstraintsStateChangedListener {

        /**
         * Called when the constraint of the matching {@link WorkSpec}s is met.
         *
         * @param workSpecs The list of eligible worker specs
         */
        void onAllConstraintsMet(List<WorkSpec> workSpecs);

        /**
         * Called when the constraint of the matching WorkSpecs is not met.
         *
         * @param workSpecs The list of {@link WorkSpec}s that are not eligible
         *                  to run.
         */
        void onAllConstraintsNotMet(List<WorkSpec> workSpecs);
    }



}
