// Stand-in for com.cocos.lib.CanvasRenderingContext2DImpl (Cocos Creator Android runtime, served by no registry): the
// engine's 2D canvas. Without the engine it holds nothing to free.
package com.cocos.lib;

public class CanvasRenderingContext2DImpl {
    public static void destroy() {
    }
}
