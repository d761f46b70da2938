package com.example.jdwuziqi;

/**
 * Stars for a stage won in the given number of steps: 3 for the fewest, then 2, else 1. Later
 * categories start with more stones, so they are allowed a few more steps.
 */
public class StarRating {

    public int getStars(int steps, int item) {
        int par = 10 + 2 * item;
        if (steps <= par)
            return 3;
        if (steps <= 2 * par)
            return 2;
        return 1;
    }
}
