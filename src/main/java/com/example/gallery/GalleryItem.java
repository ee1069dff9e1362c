package com.example.gallery;

/**
 * One cell of the gallery grid: either a tile (icon and title, no path) or an image (path).
 */
public class GalleryItem {
    public String path;
    public int icon;
    public String title;
    public boolean selected;
}
