/*
 * Turns a closed ring of coordinates into a coarse outline. The ring's bounding box is split into
 * a 25 by 25 grid, and each edge is densified into steps no longer than one cell side. Every cell
 * that holds a densified point is marked. For each row, the centres of the outermost marked cells
 * are chained up the left side and back down the right side. The result is rounded to six decimals
 * and deduplicated.
 */
package com.ralvadex.dm.lib.commons.map;

import com.ralvadex.dm.lib.commons.model.LatLng;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ApproximationArea {
  private static final int rows = 25;
  private static final int columns = 25;
  private static final int roundCoefficient = 6;
  private static final double minHorizontalDistance = 0.00005;

  /**
   * Working coordinate where x holds longitude and y holds latitude, matching how the LatLng
   * constructor below fills it.
   */
  private class Point {
    double x;
    double y;

    public Point() {
    }

    Point(double x, double y) {
      this.x = x;
      this.y = y;
    }

    Point(LatLng latLng) {
      this.x = latLng.getLongitude();
      this.y = latLng.getLatitude();
    }
  }

  /**
   * The input needs at least one point, because the first element is read without a size check.
   */
  public List<LatLng> approx(List<LatLng> points) {
    return approx(points, -1);
  }

  private List<LatLng> approx(List<LatLng> points, float horizontalDistance) {
    List<ApproximationArea.Point> listPoints = latLngToPoints(points);
    // Repeats the first point at the end so the closing edge back to the start is densified like
    // the others.
    listPoints.add(new ApproximationArea.Point(listPoints.get(0).x, listPoints.get(0).y));

    double minLatitude = listPoints.get(0).y;
    double minLongitude = listPoints.get(0).x;
    double maxLatitude = listPoints.get(0).y;
    double maxLongitude = listPoints.get(0).x;
    for (int i = 0; i < listPoints.size(); i++) {
      if (listPoints.get(i).y < minLatitude)
        minLatitude = listPoints.get(i).y;

      if (listPoints.get(i).y > maxLatitude)
        maxLatitude = listPoints.get(i).y;

      // These two comparisons leave minLongitude holding the largest x and maxLongitude the
      // smallest, so the grid origin is at maxLongitude and horizontalInterval is positive.
      if (listPoints.get(i).x > minLongitude)
        minLongitude = listPoints.get(i).x;

      if (listPoints.get(i).x < maxLongitude)
        maxLongitude = listPoints.get(i).x;
    }

    double horizontalInterval = (minLongitude - maxLongitude) / columns;
    double verticalInterval = (maxLatitude - minLatitude) / rows;

    double correction = minLongitude - maxLongitude;
    // This is the residue of dividing by columns and multiplying back, usually zero or a
    // rounding-sized value. It is added to the upper corner of every cell.
    double topCorrection = correction - horizontalInterval * columns;

    final int mSegmentsMatrixWithDimension = 2;
    Object[][] mSegmentsMatrix = new Object[rows][columns];
    for (int row = 0; row < rows; row++) {
      for (int col = 0; col < columns; col++) {
        // Each cell is {lower-left Point, upper-right Point, marked flag}. Cell (row, col) starts
        // col intervals east of the smallest x and row intervals north of the smallest latitude.
        Object[] mSegment = new Object[]{new Point(maxLongitude + col * horizontalInterval, minLatitude + row * verticalInterval),
            new Point(maxLongitude + (col + 1) * horizontalInterval + topCorrection, minLatitude + (row + 1) * verticalInterval + topCorrection),
            false};
        mSegmentsMatrix[row][col] = mSegment;
      }
    }
    listPoints = addPointsForApprox(listPoints, horizontalInterval, verticalInterval);

    for (int i = 0; i < listPoints.size(); i++) {
      for (int row = 0; row < rows; row++) {
        for (int col = 0; col < columns; col++) {
          // Bounds are inclusive, so a point lying exactly on a shared cell side marks both
          // neighbouring cells.
          if (listPoints.get(i).x >= ((Point) ((Object[]) mSegmentsMatrix[row][col])[0]).x &&
              listPoints.get(i).x <= ((Point) ((Object[]) mSegmentsMatrix[row][col])[1]).x &&
              listPoints.get(i).y >= ((Point) ((Object[]) mSegmentsMatrix[row][col])[0]).y &&
              listPoints.get(i).y <= ((Point) ((Object[]) mSegmentsMatrix[row][col])[1]).y) {
            ((Object[]) mSegmentsMatrix[row][col])[2] = true;
          }
        }
      }
    }
    List<ApproximationArea.Point> listFooutputPointsForOutput = new ArrayList<>();

    Object[][] mArryLeftRight = new Object[rows][mSegmentsMatrixWithDimension];
    List<ApproximationArea.Point> list = new ArrayList<>();
    for (int row = 0; row < rows; row++) {
      for (int col = 0; col < columns; col++) {
        if ((boolean) ((Object[]) mSegmentsMatrix[row][col])[2]) {
          double x = (((Point) ((Object[]) mSegmentsMatrix[row][col])[0]).x + ((Point) ((Object[]) mSegmentsMatrix[row][col])[1]).x) / 2;
          double y = (((Point) ((Object[]) mSegmentsMatrix[row][col])[0]).y + ((Point) ((Object[]) mSegmentsMatrix[row][col])[1]).y) / 2;
          list.add(new Point(x, y));
        }
      }
      // Columns are scanned in rising order, so the first and last centres are the westernmost and
      // easternmost in the row. A row with no marked cell leaves both slots null, and those slots
      // are skipped later.
      if (list.size() >= 2) {
        mArryLeftRight[row][0] = list.get(0);
        mArryLeftRight[row][1] = list.get(list.size() - 1);
      } else if (list.size() == 1) {
        mArryLeftRight[row][0] = list.get(0);
        // A lone marked cell gets a partner shifted 0.00005 in x, so the row still has distinct
        // left and right ends.
        mArryLeftRight[row][1] = new Point(list.get(0).x + minHorizontalDistance, list.get(0).y);
      }
      list.clear();
    }
    boolean isL = true;
    for (int row = 0; row < rows * 2; row++) {
      int numberRow = row;
      // Rows 0 to 24 take left ends from south to north. Rows 25 to 49 map to 24 - row % 25 (25
      // gives 24, 49 gives 0) and take right ends from north to south.
      if (row > 24) {
        isL = false;
        numberRow = 24 - (row % rows);
      }
      int leftOrRight = isL ? 0 : 1;
      if (mArryLeftRight[numberRow][leftOrRight] != null) {
        double x = ((Point) mArryLeftRight[numberRow][leftOrRight]).x;
        double y = ((Point) mArryLeftRight[numberRow][leftOrRight]).y;
        listFooutputPointsForOutput.add(new Point(x, y));
      }
    }
    return pointsToLatLng(listFooutputPointsForOutput);
  }

  /**
   * Walks each edge from point i-1 to point i and emits the start point. When the edge is longer
   * than the step, it also emits points one step apart along the edge. The step is the smaller of
   * the two cell sizes; for example, length 2.5 and step 1 give nn = 2.5 and points at j = 1, 2
   * and 3.
   */
  private List<ApproximationArea.Point> addPointsForApprox(List<ApproximationArea.Point> points, double horizontalStep, double verticalStep) {
    double ay, ax, by, bx, step;
    List<ApproximationArea.Point> tempPoints = new ArrayList();
    for (int i = 0; i < points.size(); ) {
      // The pre-increment makes i the end index of the edge; once it reaches size, the edge closes
      // back to index 0.
      if (++i != points.size()) {
        ax = points.get(i - 1).x;
        ay = points.get(i - 1).y;
        bx = points.get(i).x;
        by = points.get(i).y;
      } else {
        ax = points.get(i - 1).x;
        ay = points.get(i - 1).y;
        bx = points.get(0).x;
        by = points.get(0).y;
      }
      tempPoints.add(new Point(ax, ay));
      double h = len(new Point(ax, ay), new Point(bx, by));
      if (horizontalStep > verticalStep) step = verticalStep;
      else step = horizontalStep;
      double nn = h / step;
      if (h > step) {
        for (int j = 1; j <= (int) nn + 1; j++) {
          double dx = (j * (bx - ax)) / nn + ax;
          double dy = (j * (by - ay)) / nn + ay;
          tempPoints.add(new Point(dx, dy));
        }
      }
    }
    return tempPoints;
  }

  private double len(ApproximationArea.Point a, ApproximationArea.Point b) {
    return Math.sqrt(Math.pow(a.x - b.x, 2) + Math.pow(a.y - b.y, 2));
  }

  private List<LatLng> pointsToLatLng(List<Point> points){
    List<LatLng> list = new ArrayList();
    for (int i = 0; i < points.size(); i++){
      list.add(new LatLng(round(points.get(i).y, roundCoefficient),round(points.get(i).x, roundCoefficient)));
    }
    // The LinkedHashSet drops repeats by LatLng equality while keeping first-seen order. Because
    // rounding happens first, points that round to the same value collapse into one.
    Set<LatLng> tempSet = new LinkedHashSet<>(list);
    list.clear();
    list.addAll(tempSet);
    return list;
  }

  private List<Point> latLngToPoints(List<LatLng> points){
    List<Point> list = new ArrayList();
    for (int i = 0 ; i < points.size(); i++){
      list.add(new Point(points.get(i)));
    }
    return list;
  }

  private double round(double input, int precision) {
    if (precision < 0) {
      throw new IllegalArgumentException();
    } else {
      // new BigDecimal(double) takes the exact binary value, and HALF_UP then rounds it; for
      // example, 1.23456789 at precision 6 gives 1.234568.
      return new BigDecimal(input).setScale(precision, RoundingMode.HALF_UP).doubleValue();
    }
  }
}
