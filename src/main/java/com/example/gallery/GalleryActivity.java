/*
 * Lets the user pick images from the media store, from a camera capture or from the system content
 * picker, and hands back their paths. onCreate (once PermissionHelper reports permissions) or
 * onRequestPermissionsResult runs loadImages and then setupItems. Those two calls build items: two
 * action tiles at positions 0 and 1, then one entry per stored image. Taps add or remove entries
 * in selectedPaths, newest first, and flip the matching item's selected flag. Both grid adapters
 * and the count label are refreshed after each change. The static multiple, maxSelection and
 * targetActivity are shared by every instance, and tryFinish uses them to decide when returnResult
 * sends the paths on.
 */
package com.example.gallery;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;

import app.common.PermissionHelper;

import com.example.gallery.databinding.GalleryActivityBinding;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GalleryActivity extends AppCompatActivity {
    public GalleryActivityBinding binding;
    public ArrayList<GalleryItem> items = new ArrayList<>();
    /**
     * When false, the selection-limit checks below are skipped entirely.
     */
    public static boolean multiple = true;
    public String[] tabTitles;
    public static int maxSelection = 1;
    /**
     * Paired by index with tabTitles; setupItems turns each pair into one action tile.
     */
    public int[] tabIcons = {R.drawable.icon_camera, R.drawable.icon_folder};

    /**
     * Only the DATA column is read, so every query below yields file-system paths or null.
     */
    public String[] projection = new String[]{MediaStore.Images.Media.DATA};
    /**
     * Shared by reference with the ThumbnailAdapter, so edits here show up after
     * notifyDataSetChanged.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Request codes 1 and 2 tell the camera and picker results apart in onActivityResult; 1000 is
     * used when starting targetActivity.
     */
    public int cameraRequestCode = 1;

    public int galleryRequestCode = 2;
    public int resultRequestCode = 1000;

    /**
     * Holds the "file:"-prefixed path of the latest camera target; onActivityResult adds it when
     * the camera returns RESULT_OK.
     */
    public String cameraImagePath = null;
    public File photoFile = null;

    public static Class<?> targetActivity;

    /**
     * Handler object given to the layout binding; it always points at the enclosing activity, and
     * the constructor argument is not kept.
     */
    public class ActivityHolder {
        public GalleryActivity activity = GalleryActivity.this;

        public ActivityHolder(Context c) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, so the title and fullscreen setup
        // comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.gallery_activity);
        binding.setHandler(new GalleryActivity.ActivityHolder(this));
        tabTitles = new String[]{getResources().getString(R.string.camera), getResources().getString(R.string.folder)};

        // Without permissions nothing is loaded here; loading then happens in
        // onRequestPermissionsResult.
        if (PermissionHelper.checkPermissions(this, this, true)) {
            loadImages();
            setupItems();

            if (selectedPaths != null) {
                binding.selectedList.setAdapter(new ThumbnailAdapter(GalleryActivity.this, selectedPaths));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionHelper.REQUEST_CODE) {
            // Loading runs only when the first three results are all granted; any other outcome
            // goes back to PermissionHelper.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
                setupItems();
                if (selectedPaths != null) {
                    binding.selectedList.setAdapter(new ThumbnailAdapter(GalleryActivity.this, selectedPaths));
                }
            } else {
                PermissionHelper.checkPermissions(this, this, false);
            }
        }
    }

    public final void setupItems() {
        if (items != null) {
            // The click handler maps grid positions: 0 opens the camera, 1 opens the picker, and
            // any higher position toggles that image.
            binding.imageList.setAdapter(new PhotoCanvasView(items, getApplicationContext()) {

                @Override
                public void onItemClick(int position, View view) {
                    if (position == 0) {
                        // Limit rule: with multiple true and maxSelection 3, two selected paths
                        // allow another pick, while three show the limit toast.
                        if (multiple && GalleryActivity.maxSelection > selectedPaths.size() || !multiple) {
                            openCamera();
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.limitExceeded) + "!", Toast.LENGTH_SHORT).show();
                        }
                    } else if (position == 1) {
                        if (multiple && GalleryActivity.maxSelection > selectedPaths.size() || !multiple) {
                            pickFromGallery();
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.limitExceeded) + "!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        try {
                            // A tap on an already selected item always deselects it, whatever the
                            // limit.
                            if (items.get(position).selected) {
                                deselectItem(position);
                            } else if ((multiple && GalleryActivity.maxSelection > selectedPaths.size()) || !multiple) {
                                selectItem(position);
                            } else {
                                Toast.makeText(getApplicationContext(), getString(R.string.limitExceeded) + "!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        // Inserting at indices 0 and 1 pushes the loaded images to start at index 2, which is why
        // addImage inserts there.
        for (int i = 0; i < tabIcons.length; ++i) {
            GalleryItem item = new GalleryItem();
            item.icon = tabIcons[i];
            item.title = this.tabTitles[i];
            items.add(i, item);
        }
        // The adapter was attached before the tiles were inserted, so it is told to refresh here.
        binding.imageList.getAdapter().notifyDataSetChanged();
    }

    public final void loadImages() {
        // Clearing first means a second call rebuilds the list from scratch instead of appending
        // duplicates.
        items.clear();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // No selection or sort order is given, so every external image comes back in the
        // provider's default order.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        while (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);

            String path = cursor.getString(columnIndex);

            GalleryItem item = new GalleryItem();
            item.path = path;
            items.add(item);
        }
        cursor.close();
    }


    public void openCamera() {
        // An empty VM policy lets a file:// URI be handed to the camera app
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // File.createTempFile adds random digits between the prefix and ".jpg", so each launch
        // gets a fresh file in the public Pictures folder.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        try {
            photoFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            photoFile = null; // so an earlier launch's file is not used again
        }
        // If the file could not be created, the camera is not launched at all.
        if (photoFile != null) {
            cameraImagePath = "file:" + photoFile.getAbsolutePath();
            // The camera writes the full-size image to this file rather than returning it in the
            // result intent.
            i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            startActivityForResult(i, cameraRequestCode);
        }
    }

    public void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Sets the type as image/*. This ensures only components of type image are selected
        intent.setType("image/*");
        if (!multiple) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, galleryRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == cameraRequestCode) {

                if (cameraImagePath != null) {
                    addImage(cameraImagePath);
                }

            } else if (requestCode == galleryRequestCode) {

                // ClipData is checked first because multi-item picks arrive there; a single pick
                // arrives only as getData.
                if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri uri = item.getUri();
                        addUriImages(uri);
                    }

                } else if (data.getData() != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        addUriImages(uri);
                    }
                }


            }
        }


    }

    /**
     * Does nothing if the path is already selected; otherwise it drops the grid entries with the
     * same path (case-insensitive) so that addImage's selected copy is the only one.
     */
    public final void addUniqueImage(String path) {
        if (!selectedPaths.contains(path)) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).path != null && items.get(i).path.equalsIgnoreCase(path)) {
                    items.remove(i);
                }
            }
            addImage(path);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void addImage(String path) {
        GalleryItem item = new GalleryItem();
        item.path = path;
        item.selected = true;
        // Index 2 is the first slot after the camera and folder tiles, so new picks appear first
        // in the grid.
        items.add(2, item);
        selectedPaths.add(0, path);
        binding.selectedList.getAdapter().notifyDataSetChanged();
        binding.imageList.getAdapter().notifyDataSetChanged();
        binding.selectedText.setText(selectedPaths.size() + " " + getString(R.string.selected));

        // With multiple true and maxSelection 1, the first pick makes the size equal the limit, so
        // tryFinish returns at once.
        if (multiple && maxSelection == 1) {
            tryFinish();
        }

    }

    public final void addUriImages(Uri uri) {
        // Resolves a picked content URI to a DATA path; when the provider has no path, the URI
        // string itself is stored. A null cursor adds nothing.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String path = cursor.getString(columnIndex);
                if (path == null) path = uri.toString();
                addUniqueImage(path);
            }
            cursor.close();
        }
    }

    /**
     * Static entry point that forwards to the given activity's tryFinish.
     */
    public static void tryFinishFor(GalleryActivity activity) {
        activity.tryFinish();
    }

    /**
     * Example: with maxSelection 5 and two paths selected in multiple mode, the toast asks for 3
     * more images. With multiple false, any non-empty selection returns.
     */
    public final void tryFinish() {
        if (selectedPaths == null || selectedPaths.size() <= 0) {
            Toast.makeText(getApplicationContext(), getString(R.string.pleaseSelectImage) + "!", Toast.LENGTH_SHORT).show();
        } else if ((multiple && maxSelection == selectedPaths.size()) || !multiple) returnResult();
        else
            Toast.makeText(getApplicationContext(), getString(R.string.pleaseSelect) + " " + (GalleryActivity.maxSelection - selectedPaths.size()) + " " + getString(R.string.moreImages) + "!", Toast.LENGTH_SHORT).show();
    }

    public final void returnResult() {

        // The array copy is only used by the plain-result branch; targetActivity receives the
        // ArrayList itself.
        String paths[] = new String[selectedPaths.size()];
        for (int i = 0; i < selectedPaths.size(); i++) {
            paths[i] = selectedPaths.get(i);
        }

        // With a targetActivity set, this activity stays open and starts it under "Image";
        // otherwise it finishes with result code 302 and the same key.
        if (targetActivity != null) {
            Intent intent = new Intent(this, targetActivity);
            intent.putStringArrayListExtra("Image", selectedPaths);
            startActivityForResult(intent, resultRequestCode);
        } else {
            Intent intent = new Intent();
            intent.putExtra("Image", paths);
            setResult(302, intent);
            finish();
        }
    }


    @SuppressLint("SetTextI18n")
    public void selectItem(int position) {
        // Ignored when the path is already selected. An item with a null path is flagged but adds
        // nothing to selectedPaths.
        if (!selectedPaths.contains(items.get(position).path)) {
            items.get(position).selected = true;
            if (items.get(position).path != null) {
                selectedPaths.add(0, items.get(position).path);
            }
            binding.selectedList.getAdapter().notifyDataSetChanged();
            binding.imageList.getAdapter().notifyDataSetChanged();
            binding.selectedText.setText(selectedPaths.size() + " " + getString(R.string.selected));

            if (multiple && maxSelection == 1) {
                tryFinish();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void deselectItem(int position) {
        for (int i = 0; i < selectedPaths.size(); i++) {
            // Matching uses ==, so it finds the same String instance that selectItem stored from
            // this item's path.
            if (items.get(position).path != null && selectedPaths.get(i) == items.get(position).path) {
                items.get(position).selected = false;
                selectedPaths.remove(i);
                binding.selectedList.getAdapter().notifyDataSetChanged();
                binding.imageList.getAdapter().notifyDataSetChanged();
                binding.selectedText.setText(selectedPaths.size() + " " + getString(R.string.selected));
            }
        }
    }
}
