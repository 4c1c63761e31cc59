// Stand-in for ironSource (Placement): the placement a reward was earned on.
package com.ironsource.mediationsdk.model;

public class Placement {
}
