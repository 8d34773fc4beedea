/*
 * Wraps one VideoInfo under the video field.
 */
package org.valmedex;

public class VideoWrapper {
    public VideoInfo video;
}
