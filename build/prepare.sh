#!/usr/bin/env bash
# Puts the support library's AAR classes on the class path (target/classes; the test AARs' on the
# test class path) and links the app's resources with theirs through Debian's aapt: R classes under
# target/generated-sources/r, the resource package and the test config Robolectric reads.
set -euo pipefail
target=$(mkdir -p "${1:-target}" && cd "${1:-target}" && pwd)
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=(-S src/main/res)
packages=()
unpack() { # aar file, class folder
    local aar="${1%.aar}"
    rm -rf "$aar" && unzip -qo "$1" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$2"
    for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$2"; done
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
    return 0
}
for file in "$target"/aar/*.aar; do unpack "$file" "$target/classes"; done
for file in "$target"/aar-test/*.aar; do
    [ -f "$target/aar/$(basename "$file")" ] || unpack "$file" "$target/test-classes"
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=belriza.videofiltereffect
PROPS
