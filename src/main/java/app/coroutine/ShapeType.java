/*
 * Four shape kinds with no fields; the empty constructor adds nothing.
 */
package app.coroutine;

public enum ShapeType {
    RECT,
    OVAL,
    LINE,
    RING;

    ShapeType() {
    }
}
