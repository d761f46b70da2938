/*
 * A mutable board coordinate with a mark flag. The setters return the same object, so a caller can
 * move a point and test it in one expression, as the win check does. Equality compares x and y
 * only and ignores the mark, which lookups by coordinate rely on.
 */
package com.example.jdwuziqi;

public class GridPoint {
    private int x;
    private int y;

    private boolean marked;

    GridPoint(int x, int y) {
        this.x = x;
        this.y = y;

        marked = false;
    }

    public int getX() {
        return this.x;
    }

    public GridPoint setX(int x) {
        this.x = x;
        return this;
    }

    public int getY() {
        return this.y;
    }

    public GridPoint setY(int y) {
        this.y = y;
        return this;
    }

    public void mark() {
        this.marked = true;
    }

    public void unmark() {
        this.marked = false;
    }

    public boolean isMarked() {
        return this.marked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        GridPoint that = (GridPoint) o;
        if (x == that.getX() && y == that.getY()) return true;
        return false;
    }

}
