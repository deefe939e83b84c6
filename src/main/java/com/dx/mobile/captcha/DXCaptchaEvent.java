/*
 * Names the captcha widget's events and maps each event string back to its constant. Most events
 * come as a triple: a base name plus before_ and after_ variants. success, fail and load_data
 * stand alone. toString and getEventText both return the stored string, and that string, not the
 * constant name, is the key that fromString looks up.
 */
package com.dx.mobile.captcha;

import java.util.HashMap;
import java.util.Map;

public enum DXCaptchaEvent {
    DXCAPTCHA_RENDER("render"), //渲染接口
    DXCAPTCHA_BEFORE_RENDER("before_render"), //执行render接口之前
    DXCAPTCHA_AFTER_RENDER("after_render"), //执行render接口之后

    DXCAPTCHA_READY("ready"), //初始化接口
    DXCAPTCHA_BEFORE_READY("before_ready"), //执行ready接口之前
    DXCAPTCHA_AFTER_READY("after_ready"), //执行ready接口之后

    DXCAPTCHA_LOADFAIL("loadFail"), //加载失败接口
    DXCAPTCHA_BEFORE_LOADFAIL("before_loadFail"), //执行loadFail接口之前
    DXCAPTCHA_AFTER_LOADFAIL("after_loadFail"), //执行loadFail接口之后

    DXCAPTCHA_RENDERLOADING("renderLoading"), //加载过程接口
    DXCAPTCHA_BEFORE_RENDERLOADINGL("before_renderLoading"), //执行renderLoading接口之前
    DXCAPTCHA_AFTER_RENDERLOADING("after_renderLoading"), //执行renderLoading接口之后

    DXCAPTCHA_DRAGSTART("dragStart"), //开始拖拽的接口
    DXCAPTCHA_BEFORE_DRAGSTART("before_dragStart"), //执行dragStart接口之前
    DXCAPTCHA_AFTER_DRAGSTART("after_dragStart"), //执行dragStart接口之后

    DXCAPTCHA_DRAGGING("dragging"), //拖拽过程接口
    DXCAPTCHA_BEFORE_DRAGGING("before_dragging"), //执行dragging接口之前
    DXCAPTCHA_AFTER_DRAGGING("after_dragging"), //执行dragging接口之后

    DXCAPTCHA_DRAGEND("dragEnd"), //拖拽完成接口
    DXCAPTCHA_BEFORE_DRAGEND("before_dragEnd"), //执行dragEnd接口之前
    DXCAPTCHA_AFTER_DRAGEND("after_dragEnd"), //执行dragEnd接口之后

    DXCAPTCHA_VERIFY("verify"), //触发验证接口
    DXCAPTCHA_BEFORE_VERIFY("before_verify"), //执行verify接口之前
    DXCAPTCHA_AFTER_VERIFY("after_verify"), //执行verify接口之后

    DXCAPTCHA_VERIFYDONE("verifyDone"), //验证完成接口
    DXCAPTCHA_BEFORE_VERIFYDONE("before_verifyDone"), //执行verifyDone接口之前
    DXCAPTCHA_AFTER_VERIFYDONE("after_verifyDone"), //执行verifyDone接口之后

    DXCAPTCHA_VERIFYSUCCESS("verifySuccess"), //验证成功接口
    DXCAPTCHA_BEFORE_VERIFYSUCCESS("before_verifySuccess"), //执行verifySuccess接口之前
    DXCAPTCHA_AFTER_VERIFYSUCCESS("after_verifySuccess"), //执行verifySuccess接口之后

    DXCAPTCHA_VERIFYFAIL("verifyFail"), //验证失败接口
    DXCAPTCHA_BEFORE_VERIFYFAIL("before_verifyFail"), //执行verifyFail接口之前
    DXCAPTCHA_AFTER_VERIFYFAIL("after_verifyFail"), //执行verifyFail接口之后

    DXCAPTCHA_PASSBYSERVER("passByServer"), //服务端通过接口
    DXCAPTCHA_BEFORE_PASSBYSERVER("before_passByServer"), //执行passByServer接口之前
    DXCAPTCHA_AFTER_PASSBYSERVER("after_passByServer"), //执行passByServer接口之后

    DXCAPTCHA_SUCCESS("success"), //验证通过接口
    DXCAPTCHA_FAIL("fail"), //失败接口

    DXCAPTCHA_LOADTOOMUCH("loadTooMuch"), //超过加载次数限制接口
    DXCAPTCHA_BEFORE_LOADTOOMUCH("before_loadTooMuch"), //执行loadTooMuch接口之前
    DXCAPTCHA_AFTER_LOADTOOMUCH("after_loadTooMuch"), //执行loadTooMuch接口之后

    DXCAPTCHA_LOAD_DATA("load_data"); //加载数据接口

    /**
     * Lookup table keyed by event text. Static fields are set in textual order after the constants
     * are built, so this map exists before the static block below fills it. The constructor could
     * not fill it, because the map is still null while the constants are constructed.
     */
    private static final Map<String, DXCaptchaEvent> eventsByName = new HashMap<>();

    private String eventText;

    static {
        // Keys come from toString, so the map holds entries like "dragStart"; a repeated text
        // would overwrite the earlier constant.
        for (DXCaptchaEvent event : values()) {
            eventsByName.put(event.toString(), event);
        }
    }


    private DXCaptchaEvent(String s) {
        eventText = s;
    }

    /**
     * Returns null for null or any unknown name, including the constant name itself. For example,
     * fromString("verifyFail") gives DXCAPTCHA_VERIFYFAIL, while
     * fromString("DXCAPTCHA_VERIFYFAIL") gives null.
     */
    public static DXCaptchaEvent fromString(String eventName) {
        return eventsByName.get(eventName);
    }


    public String getEventText() {
        return eventText;
    }

    /**
     * Returns the event text instead of the constant name; the static block relies on this to
     * build its keys.
     */
    @Override
    public String toString() {
        return eventText;
    }
}
