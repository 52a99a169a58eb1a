// Stand-in for the media player's timed metadata.
package com.google.android.exoplayer2.metadata;

public final class Metadata {}
