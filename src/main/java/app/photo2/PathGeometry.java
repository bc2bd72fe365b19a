/*
 * Polygon geometry for Android Path shapes: builds outlines whose corners are rounded by circular
 * fillets, plus helpers that move polygon vertices. pathFromRoundedPolygon walks the vertices in
 * order and asks computeFilletArc for each corner's circle, tangent points and arc angles;
 * computeFilletArc gets these from computeCircleCenter, intersectLines and lineCoefficients.
 * pathFromRoundedPolygon then joins lines and arcs into the Path, and the rectangle and
 * regular-polygon builders feed it point lists. The vertex movers offset points by per-point
 * vectors, push them toward the vertex average, or shift them around one chosen vertex.
 * Convex-hull membership is tested by object identity, so the hull and the input share PointF
 * instances.
 */
package app.photo2;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PathGeometry {
    /*
     * Replaces every vertex by the point that lies at the vertex's vector (scaled by amount)
     * from both adjacent edges. Vertices without such a point become (0, 0).
     */
    public static List<PointF> offsetCornersByVectors(
            List<PointF> points, float amount, Map<PointF, PointF> pointVectors) {
        // A new list is returned even when nothing moves; with amount 0 it holds the caller's own
        // PointF objects.
        List<PointF> offsetPoints = new ArrayList<PointF>();
        if (amount == 0) {
            offsetPoints.addAll(points);
            return offsetPoints;
        }
        // Hull vertices are found by reference, which works because convexHull returns the PointF
        // objects it was given. Hull vertices pass true for both side flags of findFilletPoint;
        // the others pass false.
        ArrayList<PointF> convexHull = convexHull(points);
        for (int i = 0; i < points.size(); i++) {
            PointF point = points.get(i);
            boolean notOnHull = true;
            for (PointF hullPoint : convexHull) {
                if (point == hullPoint) {
                    notOnHull = false;
                    break;
                }
            }
            // Neighbours wrap around: vertex 0 takes the last vertex as its predecessor, and the
            // last vertex takes vertex 0 as its successor.
            PointF lastPoint = i == 0 ? points.get(points.size() - 1) : points.get(i - 1);
            PointF nextPoint = i == points.size() - 1 ? points.get(0) : points.get(i + 1);
            // A vertex with no entry in pointVectors leaves vector null, and the next line throws
            // NullPointerException. The x component scales the distance kept from the edge toward
            // the previous vertex; the y component scales the distance from the edge toward the
            // next one.
            PointF vector = pointVectors.get(point);
            PointF offsetPoint = findFilletPoint(point, lastPoint, nextPoint,
                    vector.x * amount, vector.y * amount, !notOnHull, !notOnHull);
            if (offsetPoint != null) {
                offsetPoints.add(offsetPoint);
            } else {
                offsetPoints.add(new PointF(0, 0));
            }
        }
        return offsetPoints;
    }

    /**
     * Even-odd ray test: each edge that straddles point.y and crosses the horizontal line to the
     * right of point toggles result. j trails i, so the first edge runs from the last vertex to
     * vertex 0. The straddle test makes the two y values differ, so the division is never by zero.
     * Example: square (0,0),(2,0),(2,2),(0,2) and point (1,1) cross only the edge at x = 2, giving
     * true.
     */
    public static boolean containsPoint(List<PointF> polygon, PointF point) {
        boolean result = false;
        int j = polygon.size() - 1;
        for (int i = 0; i < polygon.size(); i++) {
            if ((((polygon.get(i).y > point.y) != (polygon.get(j).y > point.y)) &&
                    (point.x < (polygon.get(j).x - polygon.get(i).x) * (point.y - polygon.get(i).y) / (polygon.get(j).y - polygon.get(i).y) + polygon.get(i).x))) {
                result = !result;
            }
            j = i;
        }
        return result;
    }

    /*
     * Returning points[0] is center of circle, points[1] and points[2] special points.
     * Special points are on the polygon line, prev and next perpendicular to the center of circle.
     */
    public static boolean computeFilletArc(PointF point, PointF prev, PointF next, float radius, double[] angles, PointF[] points, boolean isConvex)  {
        // A null center means intersectLines found the shifted edge lines parallel. In that case
        // both tangent points collapse onto the vertex and no angles are written.
        points[0] = computeCircleCenter(point, prev, next, radius);
        if (points[0] == null) {
            // Straight vertex: no fillet circle, the path passes through the vertex itself.
            points[1] = new PointF(point.x, point.y);
            points[2] = new PointF(point.x, point.y);
            return false;
        }
        // Tangent length from the vertex to each touching point, by Pythagoras, since the radius
        // meets each edge at a right angle. For a right-angle corner at (0,0) with edges along the
        // axes and radius 1, the center is (1,1), so l = sqrt(2 - 1) = 1 and the touching points
        // are (1,0) and (0,1).
        double l = Math.sqrt((point.x - points[0].x) * (point.x - points[0].x)
                + (point.y - points[0].y) * (point.y - points[0].y) - radius * radius);
        points[1] = movePointToward(point, prev, l);
        points[2] = movePointToward(point, next, l);

        // Half the angle the arc spans at the center, from cos a = radius / distance(vertex,
        // center); in the corner above, a = acos(1 / sqrt 2) = 45 degrees.
        double a = Math.acos(radius / 
            Math.sqrt((point.x - points[0].x) * (point.x - points[0].x) +
            (point.y - points[0].y) * (point.y - points[0].y)));
        
        double startAngle = Math.atan2(points[1].y - points[0].y, points[1].x - points[0].x);

        // Each atan2 lies in (-pi, pi], so this raw difference can be off by a full turn; the
        // check below corrects its size.
        double sweepAngle = 
            Math.atan2(points[2].y - points[0].y, points[2].x - points[0].x) - startAngle;
        
        // When isConvex is false, the sweep becomes +2a whatever the raw difference was.
        sweepAngle = !isConvex ? a * 2. : sweepAngle;
        
        startAngle = Math.toDegrees(startAngle);
        sweepAngle = Math.toDegrees(sweepAngle);

        angles[0] = startAngle;
        angles[1] = sweepAngle;

        // Any sweep whose size differs from 2a by more than one degree becomes -2a. Example: in
        // the corner above, the start angle is atan2(-1, 0) = -90 and the end is atan2(0, -1) =
        // 180. The raw sweep of 270 differs from 90 by 180, so it becomes -90.
        if (Math.abs(Math.toDegrees(2 * a) - Math.abs(angles[1])) > 1) {
            angles[1] = -Math.toDegrees(2 * a);
        }
        // Both exits return false; the results reach the caller only through points and angles.
        return false;
    }

    /**
     * Rebuilds path from scratch. With a nonzero radius and at least three vertices, each vertex
     * adds a line to its first tangent point and an arc around its fillet circle, and the last
     * vertex adds a line back to vertex 0's first tangent point. Otherwise the path is a plain
     * line through the vertices in order.
     */
    public static void pathFromRoundedPolygon(Path path, List<PointF> poly, float radius) {
        path.reset();
        PointF[] specialPoints = null;
        // Computed once for all vertices; membership inside the loop is tested by reference.
        ArrayList<PointF> convexHull = convexHull(poly);
        for (int i = 0; i < poly.size(); i++) {
            // Depends only on the arguments: a zero radius or fewer than three vertices turns
            // every vertex into a straight segment.
            if (radius == 0 || poly.size() < 3) {
                if (i == 0) {
                    path.moveTo(poly.get(i).x, poly.get(i).y);
                } else {
                    path.lineTo(poly.get(i).x, poly.get(i).y);
                }
                continue;
            }
            // isConvex ends false for vertices found on the hull and stays true for the rest;
            // computeFilletArc uses it to choose the sweep.
            boolean isConvex = true;
            for (PointF hullPoint : convexHull) {
                if (hullPoint == poly.get(i)) {
                    isConvex = false;
                    break;
                }
            }
            // The helpers get copies of the vertex and its wrapped neighbours, never the caller's
            // PointF objects.
            PointF point = new PointF(poly.get(i).x, poly.get(i).y);
            PointF lastPoint = new PointF();
            PointF nextPoint = new PointF();
            if (i == 0) {
                PointF last = poly.get(poly.size() - 1);
                lastPoint.x = last.x;
                lastPoint.y = last.y;
            } else {
                PointF last = poly.get(i - 1);
                lastPoint.x = last.x;
                lastPoint.y = last.y;
            }
            if (i == poly.size() - 1) {
                PointF first = poly.get(0);
                nextPoint.x = first.x;
                nextPoint.y = first.y;
            } else {
                PointF next = poly.get(i + 1);
                nextPoint.x = next.x;
                nextPoint.y = next.y;
            }

            PointF[] points = new PointF[3];
            double[] angles = new double[2];

            computeFilletArc(point, lastPoint, nextPoint, radius, angles, points, isConvex);

            // The first vertex starts the contour at its first tangent point. Later vertices
            // connect with a straight segment along the edge from the previous arc's end.
            if (i == 0) {
                path.moveTo(points[1].x, points[1].y);
            } else {
                path.lineTo(points[1].x, points[1].y);
            }
            // Skipped for straight vertices that have no fillet circle. The oval bounds are the
            // square around the circle, and with forceMoveTo false arcTo joins the arc to the
            // current point.
            if (points[0] != null) {
                path.arcTo(new RectF((points[0].x - radius), (points[0].y - radius), (points[0].x + radius), (points[0].y + radius)),
                        (float) angles[0], (float) angles[1], false);
            }
            // Vertex 0's points are kept so the last pass can draw the closing edge into vertex
            // 0's fillet.
            if (i == 0) {
                specialPoints = points;
            }

            if (i == poly.size() - 1) {
                path.lineTo(specialPoints[1].x, specialPoints[1].y);
            }
        }
    }

    /**
     * Corners go (0,0), (width,0), (width,height), (0,height), so the rectangle starts at the
     * origin and each corner gets a fillet of radius.
     */
    public static void addRoundedRect(Path shapePath, float width, float height, float radius) {
        List<PointF> pts = new ArrayList<PointF>();
        pts.add(new PointF(0, 0));
        pts.add(new PointF(width, 0));
        pts.add(new PointF(width, height));
        pts.add(new PointF(0, height));
        pathFromRoundedPolygon(shapePath, pts, radius);

    }

    /**
     * Spaces sides vertices evenly on a circle of diameter size around (cx, cy), starting at angle
     * 0 to the right of the center. Example: sides 4, size 2 and center (1,1) give about (2,1),
     * (1,2), (0,1), (1,0). Fewer than three sides give fewer than three points, so no fillets are
     * drawn.
     */
    public static void addRegularPolygon(Path shapePath, float size, float cx, float cy, int sides, float radius) {
        float a = (float) (Math.PI * 2.0 / sides);
        List<PointF> pts = new ArrayList<PointF>();
        pts.add(new PointF((float) (cx + size / 2.0f * Math.cos(0)), (float) (cy + size / 2.0f * Math.sin(0))));
        for (int i = 1; i < sides; i++) {
            pts.add(new PointF((float) (cx + size / 2.0f * Math.cos(i * a)), (float) (cy + size / 2.0f * Math.sin(i * a))));
        }
        pathFromRoundedPolygon(shapePath, pts, radius);
    }

    /**
     * Centering at (size/2, size/2) keeps the circle, and so the polygon, inside the size-by-size
     * square from the origin.
     */
    public static void addCenteredPolygon(Path shapePath, float size, int sides, float radius) {
        addRegularPolygon(shapePath, size, size / 2.0f, size / 2.0f, sides, radius);
    }

    /**
     * Solves A1 x + B1 y = C1 and A2 x + B2 y = C2 by Cramer's rule; callers pass each line's
     * constant moved to the right-hand side. Example: x + y = 2 and x - y = 0 give det = -2, detX
     * = -2 and detY = -2, so the result is (1,1). A zero det returns null, or a (Float.MAX_VALUE,
     * Float.MAX_VALUE) marker when detX is also zero.
     */
    public static PointF intersectLines(double A1,double B1,double C1,double A2,double B2 ,double C2) {
        // Find the determinant
        double det = A1 * B2 - A2 * B1;
        double detX = C1 * B2 - C2 * B1;
        double detY = A1 * C2 - A2 * C1;

        if (det == 0 && detX == 0) {
            return new PointF(Float.MAX_VALUE, Float.MAX_VALUE);
        }
        if (det == 0 && detX != 0) {
            return null;
        } else {
            return new PointF((float) (detX / det), (float) (detY / det));
        }
    }

    /**
     * Finds the point at distance radius from both edge lines through p, on the side of each line
     * where the other neighbour lies. It shifts each line by radius * sqrt(A*A + B*B) toward that
     * side and intersects the results. A side value of exactly zero counts as negative.
     */
    public static PointF computeCircleCenter(PointF p, PointF lastPoint, PointF nextPoint, double radius) {
        double[] lastLine = lineCoefficients(p, lastPoint);
        double[] nextLine = lineCoefficients(p, nextPoint);
        PointF circleCenter;

        double lastPosSide = nextLine[0] * lastPoint.x + nextLine[1] * lastPoint.y + nextLine[2];
        double nextPosSide = lastLine[0] * nextPoint.x + lastLine[1] * nextPoint.y + lastLine[2];
        double lastLineDivSqu = Math.sqrt(lastLine[0] * lastLine[0] + lastLine[1] * lastLine[1]);
        double nextLineDivSqu = Math.sqrt(nextLine[0] * nextLine[0] + nextLine[1] * nextLine[1]);
        
        // Example: p (0,0), lastPoint (2,0), nextPoint (0,2) and radius 1 give lastLine (0, -2, 0)
        // and nextLine (2, 0, 0). lastPosSide is 4 and nextPosSide is -4, so the third branch
        // solves 2y = 2 and 2x = 2 and returns (1,1).
        if(nextPosSide > 0) {
            if(lastPosSide > 0) {
                circleCenter = intersectLines(lastLine[0], lastLine[1], lastLineDivSqu * radius - lastLine[2],
                        nextLine[0], nextLine[1], radius * nextLineDivSqu - nextLine[2]);
            } else {
                circleCenter = intersectLines(lastLine[0], lastLine[1], lastLineDivSqu * radius - lastLine[2],
                    -nextLine[0], -nextLine[1], nextLineDivSqu * radius + nextLine[2]);
            }
        } else {
            if(lastPosSide > 0) {
                circleCenter = intersectLines(-lastLine[0], -lastLine[1], lastLineDivSqu * radius + lastLine[2],
                    nextLine[0], nextLine[1], radius * nextLineDivSqu - nextLine[2]);
            } else {
                circleCenter = intersectLines(-lastLine[0], -lastLine[1], lastLineDivSqu * radius + lastLine[2],
                    -nextLine[0], -nextLine[1], radius * nextLineDivSqu + nextLine[2]);
            }
        }

        return circleCenter;
    }

    /*
     * This calculates the special point.
     */
    public static PointF movePointToward(PointF from, PointF to, double distance) {
        if (distance == 0) {
            return new PointF(from.x, from.y);
        }

        PointF result = new PointF();

        // Splits distance over the axes in proportion to the segment's |dx| and |dy|, then steps
        // each axis toward to. From (0,0) toward (3,4) by 2.5 this gives (1.5, 2); a distance
        // longer than the segment goes past to.
        float hypothenuse = (float) Math.sqrt((from.x - to.x) * (from.x - to.x) + (from.y - to.y) * (from.y - to.y));

        double distX = Math.abs(from.x - to.x) * distance / hypothenuse;
        double distY = Math.abs(from.y - to.y) * distance / hypothenuse;
        
        result.x = from.x > to.x ? (float) (from.x - distX) : (float) (from.x + distX);
        result.y = from.y > to.y ? (float) (from.y - distY) : (float) (from.y + distY);
        
        return result;
    }

    /**
     * Returns A, B, C with A x + B y + C = 0 through both points. The sign of A x + B y + C for
     * another point tells which side it lies on, and sqrt(A*A + B*B) equals the distance between p
     * and center. Example: (0,0) and (2,0) give (0, -2, 0).
     */
    public static double[] lineCoefficients(PointF p, PointF center) {
        double A = center.y - p.y;
        double B = p.x - center.x;
        double C = center.x * p.y - p.x * center.y;
        return new double[]{A, B, C};
    }

    /**
     * Gift-wrapping hull: from the leftmost vertex, each step replaces its candidate q whenever
     * isClockwiseTurn(p, i, q) holds, until the walk returns to the start. The result lists hull
     * vertices in input order, not walk order, and holds the input's own PointF objects. With
     * fewer than three points, all of them are returned.
     */
    public static ArrayList convexHull(List<PointF> points) {
        // Return empty list when list of points is empty

        ArrayList<PointF> hullList = new ArrayList<PointF>();

        int n = points.size();
    	
        // There must be at least 3 points
        if (n < 3) {
            for (PointF p: points) {
                hullList.add(p);
            }
            return hullList; 
        }
    	
        // Initialize Result 
        int[] next = new int[n]; 
        // -1 marks vertices the walk never leaves from; each hull vertex gets its successor's
        // index.
        Arrays.fill(next, -1);
      
        // Find the leftmost point 
        int l = 0; 
        for (int i = 1; i < n; i++) {
            // Coordinates are truncated to int here and in isClockwiseTurn, so differences under
            // one unit are ignored. On a tie, the earliest index stays leftmost.
            if ((int) points.get(i).x < (int) points.get(l).x) {
                l = i; 
            }
        }
      
        // Start from leftmost point, keep moving counterclockwise 
        // until reach the start point again 
        int p = l, q; 
        do { 
            // Search for a point 'q' such that [p, q, i] is counterclockwise  
            // for all points 'i' 
            q = (p + 1) % n;           
            for (int i = 0; i < n; i++) { 
                 // If i is more counterclockwise than current q, then 
                 // update q 
                if (isClockwiseTurn(points.get(p), points.get(i), points.get(q))) {
                    q = i;
                }
            } 
            next[p] = q;
            p = q;
        } while (p != l);
      
        // Collecting by index is what puts the hull in input order.
        for (int i = 0; i < n; i++) {
            if (next[i] != -1) {
                hullList.add(points.get(i));
            }
        }

        return hullList;
    }

    /**
     * Sign of the cross product of a->b and b->c on int-truncated coordinates. For a (0,0), b
     * (1,0), c (1,1) it is 0*0 - 1*1 = -1, so the result is true; collinear points give 0 and
     * false.
     */
    public static boolean isClockwiseTurn(PointF a, PointF b, PointF c) {
        return ((int) b.y - (int) a.y) * ((int) c.x - (int) b.x) - 
            ((int) b.x - (int) a.x) * ((int) c.y - (int) b.y) < 0;
    }
    
    /*
     * Takes a polygon defined by a series of points and returns a polygon whose
     * points are moved towards the centroid by pushAmount.
     */
    public static List<PointF> pushFromCentroid(
            List<PointF> points, float pushAmount, RectF frameLimits) {
        List<PointF> pushedPoints = new ArrayList<PointF>();
        if (pushAmount == 0) {
            pushedPoints.addAll(points);
            return pushedPoints;
        }
        // Create a PointF to hold the centroid of the polygon
        PointF centroid = new PointF(0,0);
        
        // Calculate the centroid of the polygon
        for (PointF point : points) {
            centroid.x += point.x;
            centroid.y += point.y;
        }
        centroid.x /= points.size();
        centroid.y /= points.size();
        
        // Move each point towards the centroid
        for (PointF point: points) {
            PointF pushedPoint = new PointF();
            float pX = pushAmount;
            float pY = pushAmount;

            // If we're touching an edge in one axis, use this to increase the
            // pushedAmount (So we pull the outline points over more distance)
            if (frameLimits != null) {
                // frameLimits is compared against exact 0 and 1. A point on the side of an edge
                // sitting at 0 or 1 moves twice as far on that axis: with pushAmount 5 and left ==
                // 0, a point left of the centroid moves 10.
                if ((frameLimits.left == 0 && point.x < centroid.x)
                        || (frameLimits.right  == 1 && point.x >= centroid.x)) {
                    pX *= 2;
                }

                if ((frameLimits.top == 0 && point.y < centroid.y)
                        || (frameLimits.bottom  == 1 && point.y >= centroid.y)) {
                    pY *= 2;
                }
            }

            // Shift the point towards the centroid by pushAmount in whatever 
            // way is appropriate
            if (Math.abs(centroid.x - point.x) >= 1) {
                if (point.x < centroid.x) {
                    pushedPoint.x = point.x + pX;
                } else if (point.x > centroid.x) {
                    pushedPoint.x = point.x - pX;
                }
            } else {
                pushedPoint.x = point.x;
            }
            if (Math.abs(centroid.y - point.y) >= 1) {
                if (point.y < centroid.y) {
                    pushedPoint.y = point.y + pY;
                } else if (point.y > centroid.y) {
                    pushedPoint.y = point.y - pY;
                }
            } else {
                pushedPoint.y = point.y;
            }

            pushedPoints.add(pushedPoint);
        }

        return pushedPoints;
    }
    
    /**
     * Adds pushAmount times each point's vector. A point missing from pointVector throws
     * NullPointerException, and pushAmount 0 still returns new copies.
     */
    public static List<PointF> offsetByVectors(
            List<PointF> points, float pushAmount, 
            HashMap<PointF, PointF> pointVector) {
        List<PointF> pushedPoints = new ArrayList<PointF>();
        
        for (PointF point: points) {
            PointF pushedPoint = new PointF();
            pushedPoint.x = point.x + pushAmount * pointVector.get(point).x;
            pushedPoint.y = point.y + pushAmount * pointVector.get(point).y;
            pushedPoints.add(pushedPoint);
        }
        
        return pushedPoints;
    }
    
    /*
     * Looks at the two neighbours of the point at index and, when they share an
     * x coordinate, shifts every point by pushAmount relative to that point.
     * Otherwise the points come back as (0, 0).
     */
    public static List<PointF> offsetVertexAt(
            List<PointF> vertices, int index, float pushAmount, RectF frameLimits) {
        List<PointF> pushedPoints = new ArrayList<PointF>();
        PointF movedPoint = vertices.get(index);
        
        // Grab the nearby points
        PointF topLeftPoint = 
            index > 0 ? vertices.get(index - 1) : vertices.get(vertices.size() - 1);
        PointF bottomRightPoint = 
            index < vertices.size() - 1 ? vertices.get(index + 1) : vertices.get(0);
        
        
        // For every point (including other nearby points!)
        for (PointF point: vertices) {
            PointF pushedPoint = new PointF();
            float pX = pushAmount;
            float pY = pushAmount;

            // If we're touching an edge in one axis, use this to increase the
            // pushedAmount (So we pull the outline points over more distance)
            if (frameLimits != null) {
                // Same edge doubling as in pushFromCentroid, but measured against the moved point
                // instead of the centroid.
                if ((frameLimits.left == 0 && point.x < movedPoint.x)
                        || (frameLimits.right  == 1 && point.x >= movedPoint.x)) {
                    pX *= 2;
                }

                if ((frameLimits.top == 0 && point.y < movedPoint.y)
                        || (frameLimits.bottom  == 1 && point.y >= movedPoint.y)) {
                    pY *= 2;
                }
            }
            
            // Shift horizontally if they're inline vertically
            if (topLeftPoint.x == bottomRightPoint.x) {
                // Points left of the moved point's column move right by pX and points right of it
                // move left, while the moved point moves away from its neighbours' side. Example:
                // neighbours at x 0, moved point at x 10 and pX 2 put the neighbours at 2 and the
                // moved point at 12.
                if (topLeftPoint.x < movedPoint.x) {
                    if (point.x <= movedPoint.x) {
                        pushedPoint.x = point.x + pX;
                    } else {
                        pushedPoint.x = point.x - pX;
                    }
                } else {
                    if (point.x < movedPoint.x) {
                        pushedPoint.x = point.x + pX;
                    } else {
                        pushedPoint.x = point.x - pX;
                    }
                }
                
                // Shift the nearby points vertically away from the moved point,
                // keep the moved point's height and shift the rest towards it
                if (point == topLeftPoint || point == bottomRightPoint) {
                    if (point.y < movedPoint.y) {
                        pushedPoint.y = point.y - pushAmount;
                    } else {
                        pushedPoint.y = point.y + pushAmount;
                    }
                } else if (point == movedPoint) {
                    pushedPoint.y = point.y;
                } else {
                    if (point.y < movedPoint.y) {
                        pushedPoint.y = point.y + pY;
                    } else {
                        pushedPoint.y = point.y - pY;
                    }
                }
            }
            
            pushedPoints.add(pushedPoint);
        }
        
        return pushedPoints;
    }

    /**
     * Seeks the point lying radiusX from the edge line toward lastPoint and radiusY from the edge
     * line toward nextPoint. Shifting each line both ways gives four candidates, tried in a fixed
     * order. The first one isValidFilletCenter accepts is returned, or null if none is.
     */
    public static PointF findFilletPoint(PointF p, PointF lastPoint, PointF nextPoint, 
        float radiusX, float radiusY, boolean isLastLineVertical, boolean isNextLineVertical) {
        double[] lastLine = lineCoefficients(p, lastPoint);
        double[] nextLine = lineCoefficients(p, nextPoint);

        // R1 shifts a line by +r * sqrt(A*A + B*B) and R2 by -r, each written as the right-hand
        // side that intersectLines expects.
        double lastLineR1 = radiusX * Math.sqrt(lastLine[0] * lastLine[0] + lastLine[1] * lastLine[1])
            - lastLine[2];
        double nextLineR1 = radiusY * Math.sqrt(nextLine[0] * nextLine[0] + nextLine[1] * nextLine[1])
            - nextLine[2];
        double lastLineR2 = -radiusX * Math.sqrt(lastLine[0] * lastLine[0] + lastLine[1] * lastLine[1])
            - lastLine[2];
        double nextLineR2 = -radiusY * Math.sqrt(nextLine[0] * nextLine[0] + nextLine[1] * nextLine[1])
            - nextLine[2];

        PointF circleCenterR1R1 = intersectLines(lastLine[0], lastLine[1], lastLineR1,
            nextLine[0], nextLine[1], nextLineR1);
        PointF circleCenterR1R2 = intersectLines(lastLine[0], lastLine[1], lastLineR1,
            nextLine[0], nextLine[1], nextLineR2);
        PointF circleCenterR2R1 = intersectLines(lastLine[0], lastLine[1], lastLineR2,
            nextLine[0], nextLine[1], nextLineR1);
        PointF circleCenterR2R2 = intersectLines(lastLine[0], lastLine[1], lastLineR2,
            nextLine[0], nextLine[1], nextLineR2);

        if (isValidFilletCenter(lastLine, nextLine, lastPoint, nextPoint, circleCenterR1R1,
                isLastLineVertical, isNextLineVertical)) {
            return circleCenterR1R1;
        } else if (isValidFilletCenter(lastLine, nextLine, lastPoint, nextPoint, circleCenterR1R2,
                isLastLineVertical, isNextLineVertical)) {
            return circleCenterR1R2;
        } else if (isValidFilletCenter(lastLine, nextLine, lastPoint, nextPoint, circleCenterR2R1,
                isLastLineVertical, isNextLineVertical)) {
            return circleCenterR2R1;
        } else if (isValidFilletCenter(lastLine, nextLine, lastPoint, nextPoint, circleCenterR2R2,
                isLastLineVertical, isNextLineVertical)) {
            return circleCenterR2R2;
        }

        return null;
    }

    /**
     * Rejects null and the MAX_VALUE marker from intersectLines. Each side test multiplies the
     * candidate's line value by the opposite neighbour's. A product above Double.MIN_VALUE, the
     * smallest positive double, means the same side, and zero counts as not. With both flags true,
     * the candidate must lie inside the corner for both lines.
     */
    public static boolean isValidFilletCenter(double[] lastLine, double[] nextLine, PointF lastPoint,
            PointF nextPoint, PointF circleCenter, boolean isLastLineVertical, boolean isNextLineVertical) {
        if (circleCenter != null && circleCenter.x < Float.MAX_VALUE && circleCenter.y < Float.MAX_VALUE && 
            ((lastLine[0] * circleCenter.x + lastLine[1] * circleCenter.y + lastLine[2]) * 
                        (lastLine[0] * nextPoint.x + lastLine[1] * nextPoint.y + lastLine[2]) > Double.MIN_VALUE) 
                    == isNextLineVertical &&
                    ((nextLine[0] * circleCenter.x + nextLine[1] * circleCenter.y + nextLine[2]) * 
                        (nextLine[0] * lastPoint.x + nextLine[1] * lastPoint.y + nextLine[2]) > Double.MIN_VALUE) 
                    == isLastLineVertical) {
            return true;
        }

        return false;
    }
}
