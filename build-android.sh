#!/usr/bin/env bash
# Called by pom.xml at generate-sources. Does what the Android Gradle plugin would do here:
# unpacks the AARs that Maven resolved (classes into target/classes or target/test-classes),
# makes their res readable by Debian's aapt, runs aapt for com.cq1080.caiyi.R and the resources
# apk, writes an R class for every library package, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$GEN"

# Packages whose R.java is already in the tree.
OWN_R=" com.cq1080.caiyi q.rorbin.verticaltablayout com.umeng com.tencent.rtmp.liteavsdk "

list() { tr ':' '\n' < "$1" | sed '/^$/d'; }

# unpack <aar> : unzips it once into target/aar/<name>, echoes that folder
unpack() {
  local d="$T/aar/$(basename "$1" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"; touch "$d/.done"
  fi
  echo "$d"
}

# classes <aar dir> <dest>: the AAR's classes.jar and libs/*.jar into dest
classes() {
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  rm -f "$2/module-info.class"
}

stamp() { cat "$T/main-aars.txt" "$T/test-aars.txt" 2>/dev/null | md5sum | cut -d' ' -f1; }
if [ "$(cat "$T/aar/.stamp" 2>/dev/null)" != "$(stamp)" ]; then
  rm -rf "$T/classes" "$T/test-classes" "$T/res"; mkdir -p "$T/classes" "$T/test-classes"
  for a in $(list "$T/main-aars.txt"); do classes "$(unpack "$a")" "$T/classes"; done
  for a in $(list "$T/test-aars.txt"); do classes "$(unpack "$a")" "$T/test-classes"; done
  stamp > "$T/aar/.stamp"
fi

# Each AAR's res, patched for aapt v10, into target/res/<name>
RES_ARGS=(); PKGS=()
for a in $(list "$T/main-aars.txt"); do
  d=$(unpack "$a"); n=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  [ -d "$d/res" ] || continue
  r="$T/res/$n"
  if [ ! -f "$r.done" ]; then
    rm -rf "$r"; mkdir -p "$r"; cp -r "$d/res/." "$r/"
    # qualifiers -v30 and above name framework resources that API 29's framework-res lacks
    find "$r" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
    find "$r" -name '*.xml' -print0 | xargs -0r perl -0 -e '
      my (%macro, %text);
      for my $f (@ARGV) {
        local $/; open my $h, "<", $f or die; $text{$f} = <$h>; close $h;
        $macro{$1} = $2 while $text{$f} =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g;
      }
      for my $f (@ARGV) {
        local $_ = $text{$f};
        s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge;
        if ($f =~ m{/values[^/]*/[^/]+$}) {
          s{<macro name="[^"]+">[^<]*</macro>}{}g;
          s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
          s{<id name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
          s{<attr format="[^"]*" (name="android:[^"]+")}{<attr $1}g;
          s{(<attr name="android:[^"]+") format="[^"]*"}{$1}g;
          s{<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
          s{"android:lStar"}{"android_lStar"}g;
        } else {
          s{"\@id/}{"\@+id/}g;
        }
        open my $h, ">", $f or die; print $h $_; close $h;
      }'
    touch "$r.done"
  fi
  RES_ARGS+=(-S "$r")
done
# android:lStar stands in core's styleable as an app attr of this name
ATTRS="$T/res/_app_attrs/values"; mkdir -p "$ATTRS"
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$ATTRS/attrs.xml"

ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${RES_ARGS[@]}" -S "$T/res/_app_attrs" "${ASSETS[@]}" \
  -J "$GEN" -F "$T/resources.ap_"

# The app's R: nested classes open for the library R classes to extend (fields stay final)
APP_R="$GEN/com/cq1080/caiyi/R.java"
perl -pi -e 's/public static final class /public static class /' "$APP_R"
NESTED=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  case "$OWN_R" in *" $pkg "*) continue;; esac
  dir="$GEN/${pkg//.//}"; mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for c in $NESTED; do echo "  public static final class $c extends com.cq1080.caiyi.R.$c {}"; done
    echo "}"
  } > "$dir/R.java"
done

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.cq1080.caiyi
EOF
