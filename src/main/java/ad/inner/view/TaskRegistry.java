/*
 * Holds one static, untyped HashMap named tasks, shared by the whole process.
 */
package ad.inner.view;

import java.util.HashMap;

public abstract class TaskRegistry {
    public static final HashMap tasks = new HashMap<>();

}
