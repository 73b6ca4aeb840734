/*
 * Simplifies a lat/lng polygon into a coarser outline. The polygon is drawn onto a 25 by 25 grid
 * over its bounding box, and for each grid row the centers of the leftmost and rightmost touched
 * cells are kept. Points become x = longitude, y = latitude, the ring is closed and the bounding
 * box is found. Edges are then densified so every cell they cross gets marked. The row ends are
 * chained down the left side and back up the right, and the result is rounded to 6 decimals with
 * exact repeats removed. Each call builds its own grid and lists; only the settings fields are
 * shared.
 */
package com.ralvadex.dm.lib.features.settings;

import com.ralvadex.dm.lib.commons.model.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ApproximationZone {

    /**
     * Inner class, so a Point can only be created through an ApproximationZone instance.
     */
    public class Point {
        public double x;
        public double y;

        public Point() {}

        public Point(double x, double y) {
            this.x = x;
            this.y = y;
        }

        public Point(Point point) {
            this.x = point.x;
            this.y = point.y;
        }

        public Point(LatLng latLng) {
            this.x = latLng.longitude;
            this.y = latLng.latitude;
        }
    }

    /**
     * columns is the number of grid rows along y and rows the number of cells along x, as the
     * cells[y][x] indexing below shows.
     */
    private int columns = 25;
    private int rows = 25;
    /**
     * Decimal places kept when results are rounded back to lat/lng.
     */
    private int roundCoefficient = 6;
    // the zone should have some non-trivial area
    private double minHorizontalDistance = 0.00005d;

    public ApproximationZone() {}

    public List<LatLng> approx(List<LatLng> latLngs) {
        return approx(latLngs, -1f);
    }

    public List<LatLng> approx(List<LatLng> latLngs, float distance) {
        // The list must hold at least one point; an empty list fails at points.get(0).
        final List<Point> points = latLngToPoints(latLngs);
        // add closing point
        points.add(new Point(points.get(0).x, points.get(0).y));

        // searching the area
        double minY = points.get(0).y;
        double maxY = points.get(0).y;
        double maxX = points.get(0).x;
        double minX = points.get(0).x;

        for(int i = 0; i < points.size(); i++) {
            if(points.get(i).y < minY) {
                minY = points.get(i).y;
            }
            if(points.get(i).y > maxY) {
                maxY = points.get(i).y;
            }
            if(points.get(i).x > maxX) {
                maxX = points.get(i).x;
            }
            if(points.get(i).x < minX) {
                minX = points.get(i).x;
            }
        }

        // Example: longitudes from 30.0 to 30.5 give horizontalDelta 0.5 and a horizontal step of
        // 0.5 / 25 = 0.02, so cell x = 3 starts at 30.06.
        double horizontalDelta = (maxX - minX);
        double verticalDelta = (maxY - minY);

        double verticalCellStep = verticalDelta / this.columns;
        double horizontalCellStep = horizontalDelta / this.rows;
        // rounding error of the horizontal division, never negative
        double horizontalError = Math.max(0d, horizontalDelta - (horizontalCellStep * this.rows));

        // CREATE A CELL WRAPPER, 2D ARRAY
        // each cell holds its left top point, its right bottom point and a flag
        // telling whether a contour point falls into the cell
        Object[][] cells = new Object[columns][rows];

        // Each cell holds its low corner, its high corner and a flag. The high corner is widened
        // by horizontalError on both axes, so neighbouring cells can share their border.
        for (int y=0; y < columns; y++) {
            for (int x = 0; x < rows; x++) {
                cells[y][x] = new Object[] {
                        new Point(((x * horizontalCellStep) + minX), ((y * verticalCellStep) + minY)), // left top
                        new Point((((x + 1) * horizontalCellStep) + minX + horizontalError), (((y + 1) * verticalCellStep) + minY + horizontalError)), // right bottom
                        false, // delimited?
                };
            }

        }

        // Densified points are placed no farther apart than the smaller cell step, so a long edge
        // marks every cell it passes through, not just the cells of its end points.
        List<Point> mPoints = addPointsForApprox(points, horizontalCellStep, verticalCellStep);

        // A point on a shared border marks every cell whose range includes it.
        for (int i = 0; i < mPoints.size(); i++) {
            for (int y=0; y < columns; y++) {
                for (int x=0; x < rows; x++) {
                    if(mPoints.get(i).x >= ((Point)((Object[])cells[y][x])[0]).x &&
                            mPoints.get(i).x <= ((Point)((Object[])cells[y][x])[1]).x &&
                            mPoints.get(i).y >= ((Point)((Object[])cells[y][x])[0]).y &&
                            mPoints.get(i).y <= ((Point)((Object[])cells[y][x])[1]).y) {
                        ((Object[])cells[y][x])[2] = true;
                    }
                }
            }
        }

        final List<Point> resultPoints = new ArrayList<>();

        Object[][] lrPoints = new Object[columns][2];

        final List<Point> mLRPoints = new ArrayList<>();

        // For each grid row, flagged cell centers are collected in increasing x order, so the
        // first is the leftmost and the last the rightmost.
        for (int y = 0; y < columns; y++) {
            for (int x = 0; x < rows; x++) {
                if((boolean)((Object[])cells[y][x])[2]) {
                    double centerX = ((((Point)(((Object[])cells[y][x])[0])).x) + ((Point)(((Object[])cells[y][x])[1])).x) / 2;
                    double centerY = ((((Point)(((Object[])cells[y][x])[0])).y) + ((Point)(((Object[])cells[y][x])[1])).y) / 2;
                    mLRPoints.add(new Point(centerX, centerY));
                }
            }
            if (mLRPoints.size() >= 2) {
                lrPoints[y][0] = mLRPoints.get(0);
                lrPoints[y][1] = mLRPoints.get(mLRPoints.size() - 1);
            } else if (mLRPoints.size() == 1) {
                lrPoints[y][0] = mLRPoints.get(0);
                lrPoints[y][1] = new Point(mLRPoints.get(0).x + minHorizontalDistance, mLRPoints.get(0).y);
            }
            mLRPoints.clear();
        }

        int lr = 1;
        int y = 0;
        // The first columns passes walk y up from 0 taking left ends. The remaining passes walk y
        // back down taking ends by side, so the points form a ring.
        for (int i = 0; i < columns * 2; i++) {
            // side index is taken before switching to the right side
            int side = lr - 1;
            if (i > columns - 1) {
                y = columns - 1 - i % columns;
                lr = 2;
            } else {
                y = i;
            }

            if (lrPoints[y][side] != null ) {
                resultPoints.add(new Point(
                        ((Point)lrPoints[y][side]).x,
                        ((Point)lrPoints[y][side]).y
                ));
            }
        }

        return pointsToLatLng(resultPoints);
    }

    private List<Point> addPointsForApprox(List<Point> points, double stepX, double stepY) {
        List<Point> mPoints = new ArrayList<>();
        for (int i=0; i < points.size(); i++) {
            double firstPointX;
            double firstPointY;
            double secondPointX;
            double secondPointY;
            // The closing point added in approx is paired with points.get(0), its own copy, so
            // that pass adds only the point itself.
            if (i + 1 != points.size()) {
                firstPointX = points.get(i).x;
                firstPointY = points.get(i).y;
                secondPointX = points.get(i + 1).x;
                secondPointY = points.get(i + 1).y;
            } else {
                firstPointX = points.get(i).x;
                firstPointY = points.get(i).y;
                secondPointX = points.get(0).x;
                secondPointY = points.get(0).y;
            }
            mPoints.add(new Point(firstPointX, firstPointY));
            // The spacing is the smaller of the two cell steps, so densified points are no wider
            // apart than the narrower cell side.
            double step = stepX > stepY ? stepY : stepX;
            double length = len(new Point(firstPointX, firstPointY), new Point(secondPointX, secondPointY));
            double coefficient = length / step;

            if (length > step) {
                // Each added point lies j / coefficient of the way along the edge. Example: length
                // 0.05 and step 0.02 give coefficient 2.5, so j runs from 1 to 3.
                for (int j = 1; j <= (int) coefficient + 1; j++) {
                    mPoints.add(new Point(
                            (j * (secondPointX - firstPointX) / coefficient) + firstPointX,
                            (j * (secondPointY - firstPointY) / coefficient) + firstPointY
                    ));
                }
            }
        }
        return mPoints;
    }

    /**
     * Plain Euclidean distance in degree units, with no allowance for the earth's curvature.
     */
    private double len(Point secondPoint, Point firstPoint) {
        return Math.sqrt(Math.pow(secondPoint.x - firstPoint.x, 2) + Math.pow(secondPoint.y - firstPoint.y, 2));
    }

    private List<LatLng> pointsToLatLng(List<Point> points) {
        final List<LatLng> result = new ArrayList<>();
        for(int i = 0; i < points.size(); i++) {
            // y goes back to latitude and x to longitude, each rounded to roundCoefficient
            // decimals.
            result.add(new LatLng(
                    round(points.get(i).y, roundCoefficient),
                    round(points.get(i).x, roundCoefficient)
            ));
        }

        // Drops points that are equal after rounding while keeping first-seen order, which removes
        // cells that collapse together or are visited twice.
        Set<LatLng> latLngSet = new LinkedHashSet<>(result);
        result.clear();
        result.addAll(latLngSet);

        return result;
    }

    private List<Point> latLngToPoints(List<LatLng> latLngs) {
        final List<Point> result = new ArrayList<>();
        for(int i = 0; i < latLngs.size(); i++) {
            result.add(new Point(latLngs.get(i)));
        }
        return result;
    }

    private double round(double value, int decimals) {
        if(decimals >= 0) {
            // new BigDecimal(double) takes the exact binary value before HALF_UP rounding; for
            // example, 37.12345678 at 6 decimals gives 37.123457.
            BigDecimal bd = new BigDecimal(value);
            bd = bd.setScale(decimals, RoundingMode.HALF_UP);
            return bd.doubleValue();
        } else {
            // A negative decimals count is rejected.
            throw new IllegalArgumentException();
        }
    }
}
