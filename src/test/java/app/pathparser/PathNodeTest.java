/*
 * Robolectric tests that turn PathNode arrays into an android.graphics.Path with PathNode.toPath
 * and then compare the path's bounds with the points each case should reach. The cases cover a
 * relative line after a move and the control-point reflection of a smooth cubic.
 */
package app.pathparser;

import static org.junit.Assert.assertEquals;

import android.graphics.Path;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PathNodeTest {
    /**
     * Builds a fresh Path from the nodes and returns the bounds of the whole path.
     */
    private static RectF bounds(PathNode... nodes) {
        Path path = new Path();
        PathNode.toPath(nodes, path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        return bounds;
    }

    @Test
    public void relativeLineIsMeasuredFromTheMove() {
        RectF bounds = bounds(new PathNode('M', new float[] {10, 20}), new PathNode('l', new float[] {5, 5}),
                new PathNode('z', new float[0]));
        // The 'l' offset 5,5 taken from the move point (10,20) ends at (15,25), which gives these
        // corners.
        assertEquals(new RectF(10, 20, 15, 25), bounds);
    }

    @Test
    public void smoothCurveMirrorsThePreviousControlPoint() {
        // The second control point (10,-10) mirrored about the end point (10,0) is (10,10), the
        // only point below y = 0.
        RectF bounds = bounds(new PathNode('C', new float[] {0, 0, 10, -10, 10, 0}),
                new PathNode('S', new float[] {20, 0, 20, 0}));
        assertEquals(10f, bounds.bottom, 0.001f);
    }
}
