package com.cyroza.engine.trash;

public final class R {
}
