/*
 * Declares a registry component for queueing guide views with a delay, registering attach filters,
 * and checking whether a guide class is queued or showing.
 */
package app.chatroom.guide;

import app.guide2.GuideView;

import service.component.registry.Component;

public interface GuideManager extends Component {
    void addGuide2Queue(GuideView guide, long delay);

    void addGuide2QueueTail(GuideView guide, long delay);

    void addGuideOnAttachListener(app.guide2.GuideManager.GuideFilter listener);

    void removeGuideOnAttachListener(app.guide2.GuideManager.GuideFilter listener);

    /** 引导是否展示或等待展示（是否在队列中，等待展示或正在展示） */
    boolean isGuideShowingOrWaiting(Class guideClass);

}
