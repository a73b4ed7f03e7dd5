#!/bin/bash
# Unpacks each AAR that Maven copied to target/aar-files, puts its classes.jar (and libs/) on the
# class path (target/classes), then runs Debian's aapt over the app's resources and those of each
# library: it writes R for com.torvalix and, with --extra-packages, for each library with
# resources, into the build's sources, and the resource APK that Robolectric loads. The app's
# resources come first and win.
set -euo pipefail
target=$1
mkdir -p "$target/aar" "$target/classes"
res=(-S src/main/res)
packages=()
for aar in "$target"/aar-files/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        # Debian's aapt reads an id only in its older form, <item type="id">
        find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/build-src" -F "$target/resources.ap_"
