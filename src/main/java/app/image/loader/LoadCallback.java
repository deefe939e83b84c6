package app.image.loader;

public interface LoadCallback {}
