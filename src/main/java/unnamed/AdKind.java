package unnamed;

/**
 * Kind of ad content.
 */
public enum AdKind {
  /**
   * Video
   */
  VIDEO,

  /**
   * Display
   */
  DISPLAY,

  /**
   * Unknown
   */
  UNKNOWN
}
