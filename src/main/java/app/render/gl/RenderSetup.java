/*
 * Tells the render thread whether a GL context is ready to reuse and whether it supports GL 3.0.
 */
package app.render.gl;

public interface RenderSetup {
    boolean isGlReady();
    boolean supportsGl30();
}
