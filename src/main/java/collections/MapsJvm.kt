package collections

/**
 * 映射（JVM）- 工具
 *
 */
public class MapsJvm : Maps()
