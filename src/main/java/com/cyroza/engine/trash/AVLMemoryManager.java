package com.cyroza.engine.trash;

/**
 * 内存管理对外接口
 */
public interface AVLMemoryManager {
}
