/*
 * The five stages a curve segmenter can last have passed on.
 */
package unnamed;

/**
 * What a {@link CurveSegmenter} passed on last.
 */
enum SegmentState {
    NONE,
    BEFORE_START_POINT,
    SEGMENT,
    COMPLETE_LINE,
    AFTER_END_POINT
}
